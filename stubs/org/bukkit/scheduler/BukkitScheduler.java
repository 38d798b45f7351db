// Stand-in for Bukkit 1.8's BukkitScheduler. The server's main thread calls tick() 20 times a second:
// sync tasks run there when due, async ones start on other threads then and are waited for at the
// start of the next tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final Queue<Task> added = new ConcurrentLinkedQueue<>();
	private final List<Task> tasks = new ArrayList<>();
	private final List<Future<?>> running = new ArrayList<>();
	private final ExecutorService async = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "Scheduler async task");
		t.setDaemon(true);
		return t;
	});
	private volatile long currentTick;

	/**
	 * The plugin argument is ignored here; Bukkit rejects a null or disabled plugin.
	 */
	public BukkitTask runTask(JavaPlugin plugin, Runnable task) {
		return schedule(task, 0, 0, false);
	}

	public BukkitTask runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
		return schedule(task, 0, 0, true);
	}

	/**
	 * A delay below one tick means the next tick; a period of 0 runs the task once.
	 */
	BukkitTask schedule(Runnable runnable, long delay, long period, boolean async) {
		Task task = new Task(runnable, currentTick + Math.max(1, delay), period, async);
		added.add(task);
		return task;
	}

	public void tick() {
		// Unlike Bukkit, async tasks are waited for here, up to 30 seconds each, before the next
		// tick.
		for (Future<?> f : running) {
			try {
				f.get(30, TimeUnit.SECONDS);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		running.clear();
		currentTick++;
		for (Task t; (t = added.poll()) != null;)
			tasks.add(t);
		for (Task t : new ArrayList<>(tasks)) {
			if (t.cancelled) {
				tasks.remove(t);
				continue;
			}
			if (t.next > currentTick)
				continue;
			if (t.async)
				running.add(async.submit(t::run));
			else
				t.run();
			if (t.period > 0)
				t.next = currentTick + t.period;
			else
				tasks.remove(t);
		}
	}

	private static class Task implements BukkitTask {

		final Runnable runnable;
		final long period;
		final boolean async;
		long next;
		volatile boolean cancelled;

		Task(Runnable runnable, long next, long period, boolean async) {
			this.runnable = runnable;
			this.next = next;
			this.period = period;
			this.async = async;
		}

		void run() {
			try {
				runnable.run();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}

		@Override
		public void cancel() {
			cancelled = true;
		}

	}

}
