package galraTo.scopeCal.hierPrExport;

/**
 * What tells that billing is ready (the callback that heard the connection come up).
 */
interface ReadyNotifier {
}
