package galraTo.scopeCal.clBusChild;

class CellRefreshTask implements Runnable {
	final int originX;
	final int originY;
	final boolean flipped;
	final int columns;
	final int rows;
	final int stride;
	final int extra;
	CellRefreshTask(int originX, int originY, boolean flipped, int columns, int rows, int stride, int extra) {this.originX = originX; this.originY = originY; this.flipped = flipped; this.columns = columns; this.rows = rows; this.stride = stride; this.extra = extra;}
	@Override public void run() {
		AdBridge.controller.showBannerAt(originX, originY, flipped, columns - 1, rows - 1, stride, extra);}}
