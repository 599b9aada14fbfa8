package galraTo.expConstruct.memberConc;

public interface PairCallback {
	// 二つの引数が必要
	void accept(String keyEntryIdentifier, String value);
}
