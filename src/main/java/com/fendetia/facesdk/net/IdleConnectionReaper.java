/*
 * A background thread that prunes a PooledConnectionManager: every 30 seconds it closes expired
 * connections and any left idle for more than 15 seconds, and it ends once the pool is empty. The
 * static reaper field allows one reaper at a time, and startReaper starts a thread only when none
 * is running.
 */
package com.fendetia.facesdk.net;

import java.util.concurrent.TimeUnit;

/**
 * A thread that periodically closes idle connections. 超时连接回收线程
 */
class IdleConnectionReaper extends Thread {

	private static IdleConnectionReaper reaper = null;
	private final PooledConnectionManager connectionManager;
	private final int idleTimeoutSeconds;
	private final int checkIntervalSeconds;

	/**
	 * @param connectionManager 所需要控制的连接管理器
	 * @param idleTimeoutSeconds
	 * @param checkIntervalSeconds
	 */
	private IdleConnectionReaper(PooledConnectionManager connectionManager,
			int idleTimeoutSeconds, int checkIntervalSeconds) {
		this.connectionManager = connectionManager;
		this.idleTimeoutSeconds = idleTimeoutSeconds;
		this.checkIntervalSeconds = checkIntervalSeconds;
	}

	/***********************************************************
	 * <p>
	 * Static Methods
	 * </p>
	 **********************************************************/

	public synchronized static void startReaper(PooledConnectionManager connectionManager,
			int idleTimeoutSeconds, int checkIntervalSeconds) {
		if (reaper == null) {
			// 固定使用15秒空闲超时和30秒检查间隔
			reaper = new IdleConnectionReaper(connectionManager, 15, 30);
			reaper.start();
		}
	}

	/***********************************************************
	 * <p>
	 * Overridden methods of Thread
	 * </p>
	 **********************************************************/

	@Override
	public void run() {
		try {
			while (true) {

				// sleep until the next check
				synchronized (this) {
					// The thread waits on its own monitor for 30 * 1000 = 30000 ms per cycle; an
					// interrupt leaves the loop through the catch.
					this.wait(checkIntervalSeconds * 1000);
				}

				// close idle connections
				connectionManager.closeExpiredConnections();
				connectionManager.closeIdleConnections(idleTimeoutSeconds, TimeUnit.SECONDS);

				// This uses the class lock that the synchronized static startReaper also takes, so
				// clearing reaper and starting a new one cannot overlap.
				synchronized (IdleConnectionReaper.class) {
					//的确已经没有连接
					if (connectionManager.getConnectionsInPool() == 0) {
						reaper = null;
						return;
					}
				}
			}
		} catch (InterruptedException ex) {
			 reaper = null; 
		} 
	}

}
