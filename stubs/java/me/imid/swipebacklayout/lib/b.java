/*
 * Stand-in for SwipeBackLayout's listener (obfuscated b; the library is served only as an AAR):
 * a() once the drag passes the closing threshold, a(edge) when a drag starts at an edge (1 left,
 * 2 right), a(state, percent) on each state change (0 idle, 1 dragging, 2 settling).
 */
package me.imid.swipebacklayout.lib;

public interface b {
	void a();

	void a(int edge);

	void a(int state, float percent);
}
