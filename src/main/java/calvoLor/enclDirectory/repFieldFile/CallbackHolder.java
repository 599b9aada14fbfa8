/*
 * A mutable box for one Callback; the field is null until assigned.
 */
package calvoLor.enclDirectory.repFieldFile;

import galraTo.expConstruct.memberConc.namespaceAtomSplitter.Callback;

class CallbackHolder {
    Callback callback;
}
