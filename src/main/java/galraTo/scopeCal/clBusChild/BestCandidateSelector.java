/*
 * Scores every initialized ad loader in ModuleManager.adLoaders against each supplied rule, using
 * the rule's value function. Each non-negative loader, rule and score entry is appended to one
 * string, which is sent as a record under recordTag. The loader and rule pair with the highest
 * strictly positive score then gets a second record, and that rule's action is run on that loader.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import app.ads.banner.AdLoader;

import galraTo.multSave.gaInstLval.componentIterator;
import app.util.logging.file.AppLogger;

public class BestCandidateSelector {
    private static final String logTag = StringDecryptor.decryptRandomPrefixed(
            (byte) -18, new byte[]{}, new byte[]{}
    );

    public static boolean selectBest(TaskItem[] rules, String recordTag) {
        AppLogger.verbose(logTag, StringDecryptor.decryptRandomPrefixed(
                (byte) -18, new byte[]{}, new byte[]{}
        ));

        String scores = "";
        // The starting value of -1 has no effect on the result, because a pair can only win with a
        // score above zero.
        double bestScore = -1;
        AdLoader bestLoader = null;
        TaskItem bestRule = null;

        for (AdLoader loader : ModuleManager.adLoaders.values()) {
            if (loader == null || !loader.isInitialized()) continue;

            for (TaskItem rule : rules) {
                double score = rule.valueFunction.apply(loader);
                AppLogger.verbose(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -18, new byte[]{}) + loader.getAdKey() + " " + rule.name + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -18) + score);
                // Negative scores drop the pair completely, so it appears in neither the record
                // nor the selection.
                if (score < 0) continue;

                scores += loader.getAdKey() + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -18, new byte[]{}) + rule.name + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -18, new byte[]{}) + score + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -18, new byte[]{});

                // A strict comparison keeps the first pair seen on a tie, so two scores of 0.5
                // keep the earlier one. A score of 0 is recorded but never selected.
                if (score > bestScore && score > 0) {
                    bestScore = score;
                    bestLoader = loader;
                    bestRule = rule;
                }
            }
        }

        // This record is sent even when nothing was scored, for example when no loader is
        // initialized or the rules array is empty.
        componentIterator.sendRecord(recordTag, scores);

        if (bestLoader != null && bestRule != null) {
            AppLogger.verbose(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -18, new byte[]{}) + bestScore + StringDecryptor.decryptRandomPrefixed(
                    (byte) -18, new byte[]{}, new byte[]{}
            ) + bestLoader.getAdKey() + " " + bestRule.name);

            // The value function is called again here instead of reusing bestScore, and its result
            // goes into the second record.
            double finalScore = bestRule.valueFunction.apply(bestLoader);
            componentIterator.sendRecord(recordTag + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -18), bestLoader.getAdKey() + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -18) + bestRule.name + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -18) + finalScore);
            // The action runs only after both records have been sent.
            bestRule.action.accept(bestLoader);
            return true;

        }

        // This is reached when no pair scored above zero.
        return false;
    }
}
