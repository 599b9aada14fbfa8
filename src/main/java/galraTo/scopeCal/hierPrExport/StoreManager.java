package galraTo.scopeCal.hierPrExport;

/**
 * Another name of smarPerPart, under which the billing tasks reach its state and answers.
 */
class StoreManager extends smarPerPart {
}
