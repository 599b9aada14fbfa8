package galraTo.expConstruct.memberConc;

public interface PairCallback {
	// takes two arguments
	void accept(String keyEntryIdentifier, String value);
}
