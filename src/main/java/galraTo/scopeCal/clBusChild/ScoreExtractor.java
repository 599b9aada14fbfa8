/*
 * Scores a loader by its getTopPrice(2) value, returned unchanged whatever its sign.
 */
package galraTo.scopeCal.clBusChild;

import app.ads.banner.AdLoader;

class ScoreExtractor
  extends ValueFunction
{
  @Override
  public Double apply(AdLoader adData)
  {
    if (adData.getTopPrice(2) < 0.0D) {
      return adData.getTopPrice(2);
    }
    return adData.getTopPrice(2);
  }
}
