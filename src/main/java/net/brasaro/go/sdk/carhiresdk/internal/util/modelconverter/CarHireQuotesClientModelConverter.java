package net.brasaro.go.sdk.carhiresdk.internal.util.modelconverter;

import java.text.ParseException;

import net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes.CarHireQueryResultDto;
import net.brasaro.go.sdk.carhiresdk.model.quotes.CarHireQueryResult;

/**
 * Turns a quotes service answer into the SDK's quotes model. Written from
 * CarHireQuotesClientModelConverterImpl.
 */
public interface CarHireQuotesClientModelConverter {

    CarHireQueryResult convertToCarHireQueryResultModel(CarHireQueryResultDto queryResultDto) throws ParseException;
}
