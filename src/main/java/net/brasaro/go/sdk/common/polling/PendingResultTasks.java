package net.brasaro.go.sdk.common.polling;

import java.util.function.Function;

import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind;
import net.brasaro.go.network.async.ResultTask;
import net.brasaro.go.network.async.SimpleTask;
import net.brasaro.go.sdk.common.error.SkyException;

/**
 * Hands the result of an older client's pending result out as the task the current client
 * interfaces return: the result mapped, the error as the contract's SkyException of the same kind
 * (a mapping that fails is an INVALID_RESPONSE). Cancelling the task cancels the pending result.
 * The pending result form does the same for the current interfaces that return pending results.
 */
public final class PendingResultTasks {

    private PendingResultTasks() {
    }

    public static <T, R> ResultTask<R, net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException> toTask(
            final PendingResult<T, SkyException> pendingResult, final Function<T, R> mapper) {
        final SimpleTask<R, net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException> task = new SimpleTask<>();
        task.addCancelListener(pendingResult::cancel);
        pendingResult.setResultCallback(new Listener<T, SkyException>() {
            @Override
            public void onSuccess(T result) {
                R mapped;
                try {
                    mapped = mapper.apply(result);
                } catch (RuntimeException e) {
                    task.setError(new net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException(SkyErrorKind.INVALID_RESPONSE, e));
                    return;
                }
                task.setResult(mapped);
            }

            @Override
            public void onError(SkyException error) {
                task.setError(toContract(error));
            }
        });
        return task;
    }

    public static <T> PendingResult<T, net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException> toContractPendingResult(
            final PendingResult<T, SkyException> pendingResult) {
        final PendingResultImpl<T, net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException> contractResult = new PendingResultImpl<>();
        contractResult.addCancelListener(pendingResult::cancel);
        pendingResult.setResultCallback(new Listener<T, SkyException>() {
            @Override
            public void onSuccess(T result) {
                contractResult.setResult(result);
            }

            @Override
            public void onError(SkyException error) {
                contractResult.setError(toContract(error));
            }
        });
        return contractResult;
    }

    private static net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException toContract(SkyException error) {
        return new net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException(SkyErrorKind.valueOf(error.getErrorType().name()), error);
    }
}
