/*
 * Counts down totalSeconds on a daemon java.util.Timer thread and passes each step through a
 * Handler, so the listener runs on the thread whose Looper the Handler was bound to when it was
 * built. start resets elapsed and replaces any running timer; each run increments elapsed and
 * posts MSG_TICK, or stops and posts MSG_FINISH once no seconds remain.
 */
package app.util2;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/** 
 * 倒计时工具 
 *
 */
public class CountdownTimer {

	
	/** 倒计时监听器 */
	public interface TickListener {
		
		/** 每次计时回调 */
		void onTick(int total, int secondsLeft);
		
		/** 计时结束 */
		void onFinish();
		
	}
	
	
	// ------
	
	
	public int totalSeconds;
	
	public int elapsed;
	
	public Timer timer;
	
	public TimerTask task;
	
	public TickListener listener;
	
	
	public static final int PERIOD_MS = 1000; // 1秒钟
	
	public static final int MSG_TICK   = 0;
	public static final int MSG_FINISH = 1;
	
	
	public Handler handler = new Handler() {
		
		@Override
		public synchronized void handleMessage(Message msg) {
			
			try {
			
				switch (msg.what) {
					
					case MSG_TICK:	
						
						if (listener != null) {
							
							// Remaining seconds are totalSeconds - elapsed; with 60 seconds the
							// first tick reports 59.
							listener.onTick(totalSeconds, totalSeconds - elapsed);
							
						}
						
						break;
						
						
					case MSG_FINISH:
						
						if (listener != null) {
							
							listener.onFinish();
							
						}
						
						break;
						
				}
			} catch (Exception e) {}
		}
	};



	public CountdownTimer(int seconds) {

		totalSeconds = seconds;
		
	}


	public void setListener(TickListener l) {
		
		listener = l;
		
	}



	public void start(int periodMs) {
		
		// Stopping first keeps two tasks from incrementing the shared elapsed counter at once.
		stop();
		
		elapsed = 0;
		
		timer = new Timer(true);
		
		task = new TimerTask() {

			@Override
			public void run() {

				elapsed++;

				// 倒计时结束
				if (totalSeconds - elapsed <= 0) {
					
					// With totalSeconds 3, the third run reaches 0 and sends MSG_FINISH instead of
					// a tick; a total of 0 or less finishes on the first run.
					stop();
					handler.sendEmptyMessage(MSG_FINISH);
					
				}
				else {
					
					handler.sendEmptyMessage(MSG_TICK);	
				
				}
			}
		};
		
		// The first run comes after the fixed PERIOD_MS delay and later runs every periodMs
		// milliseconds.
		timer.scheduleAtFixedRate(task, PERIOD_MS, periodMs);
		
	}


	public void stop() {
		
		if (task != null) {
			
			task.cancel();
			task = null;
			
		}

		if (timer != null) {
			
			timer.cancel();
			timer.purge();
			
	        timer = null;
	        
		}
		
	}

	
}
