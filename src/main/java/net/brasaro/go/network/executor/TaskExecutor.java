package net.brasaro.go.network.executor;

/**
 * Executor for {@code Tasks}
 *
 */
public interface TaskExecutor {

	/**
	 * Execute the {@code Runnable}.
	 *
	 * @param r {@code Runnable}
	 */
	void execute(Runnable r);
}
