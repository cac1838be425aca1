/*
 * Supplies ResultUiModelMapper objects from a single stateless factory; get() calls newInstance(),
 * so nothing is reused between requests.
 */
package net.brasaro.hokkaido.analytics.compare.mapper;

public final class ResultUiModelMapperFactory implements dagger.internal.Factory<ResultUiModelMapper> {
    /**
     * The holder creates INSTANCE only on first access through getInstance().
     */
    private static final class InstanceHolder {
        private static final ResultUiModelMapperFactory INSTANCE = new ResultUiModelMapperFactory();
    }

    public static ResultUiModelMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public ResultUiModelMapper get() {
        return newInstance();
    }

    public static ResultUiModelMapper newInstance() {
        return new ResultUiModelMapper();
    }
}
