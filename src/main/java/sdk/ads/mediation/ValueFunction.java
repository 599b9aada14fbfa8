package sdk.ads.mediation;

/** The launch rules' name for the rule score type of galraTo.scopeCal.clBusChild. */
public abstract class ValueFunction extends galraTo.scopeCal.clBusChild.ValueFunction {
}
