package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class SymbolRunnable implements Runnable {
  final String symbol;
  final int code;

  SymbolRunnable(final String symbol, final int code) {
    this.symbol = symbol;
    this.code = code;
  }

  @Override
  public void run() {
    AppLogger.verbose(
        smarPerPart.TAG,
        StringDecryptor.decryptWithRandomKey(
            new byte[]{},
            new byte[]{},
            (byte) 0xe5) + symbol
    );
    smarPerPart.dispatchResult(code, symbol);
  }
}
