package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum DefaultExecutor implements Executor {
	INSTANCE;

	@Override
	public void execute(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
