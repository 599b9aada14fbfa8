/* Stand-in for the game engine's native library (libmain.so): one JNI function for each
   native method of the app. Each prints its call and arguments to standard error and
   returns zero or empty. */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static const char *str(JNIEnv *env, jstring s) {
    static char buf[8][512];
    static int next;
    if (!s) return "null";
    char *b = buf[next++ % 8];
    const char *c = (*env)->GetStringUTFChars(env, s, 0);
    snprintf(b, sizeof buf[0], "\"%s\"", c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return b;
}

static int len(JNIEnv *env, jbyteArray a) {
    return a ? (int) (*env)->GetArrayLength(env, a) : -1;
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_RequestSession_repRandomMicr(JNIEnv *env, jobject self, jint a0, jint a1, jint a2, jstring a3, jbyteArray a4) {
    fprintf(stderr, "engine: RequestSession.repRandomMicr(%d, %d, %d, %s, byte[%d])\n", (int) a0, (int) a1, (int) a2, str(env, a3), len(env, a4));
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_RequestSession_destroySnaExpression(JNIEnv *env, jobject self, jint a0, jint a1, jlong a2, jlong a3, jlong a4) {
    fprintf(stderr, "engine: RequestSession.destroySnaExpression(%d, %d, %lld, %lld, %lld)\n", (int) a0, (int) a1, (long long) a2, (long long) a3, (long long) a4);
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_hardBlock_fieldPrOperator(JNIEnv *env, jclass self, jstring a0) {
    fprintf(stderr, "engine: hardBlock.fieldPrOperator(%s)\n", str(env, a0));
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_hardBlock_chFrDebu(JNIEnv *env, jclass self, jstring a0) {
    fprintf(stderr, "engine: hardBlock.chFrDebu(%s)\n", str(env, a0));
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_hardBlock_ranOverflow(JNIEnv *env, jclass self, jstring a0) {
    fprintf(stderr, "engine: hardBlock.ranOverflow(%s)\n", str(env, a0));
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_heapFeature_passParameterAtom(JNIEnv *env, jclass self, jstring a0, jint a1) {
    fprintf(stderr, "engine: heapFeature.passParameterAtom(%s, %d)\n", str(env, a0), (int) a1);
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_heapFeature_attrRecursiveAudio(JNIEnv *env, jclass self, jstring a0, jint a1, jint a2, jfloat a3, jboolean a4) {
    fprintf(stderr, "engine: heapFeature.attrRecursiveAudio(%s, %d, %d, %g, %s)\n", str(env, a0), (int) a1, (int) a2, (double) a3, a4 ? "true" : "false");
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_heapFeature_esSuRang(JNIEnv *env, jclass self, jstring a0, jint a1, jint a2, jboolean a3, jfloat a4, jboolean a5) {
    fprintf(stderr, "engine: heapFeature.esSuRang(%s, %d, %d, %s, %g, %s)\n", str(env, a0), (int) a1, (int) a2, a3 ? "true" : "false", (double) a4, a5 ? "true" : "false");
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_heapFeature_palettePairNetwork(JNIEnv *env, jclass self, jstring a0, jint a1) {
    fprintf(stderr, "engine: heapFeature.palettePairNetwork(%s, %d)\n", str(env, a0), (int) a1);
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_immutablePolymorphismMeta_guaEncapsulationHand(JNIEnv *env, jclass self, jint a0, jint a1, jbyteArray a2) {
    fprintf(stderr, "engine: immutablePolymorphismMeta.guaEncapsulationHand(%d, %d, byte[%d])\n", (int) a0, (int) a1, len(env, a2));
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_mulCurFractal_localAtChecked(JNIEnv *env, jclass self, jbyteArray a0) {
    fprintf(stderr, "engine: mulCurFractal.localAtChecked(byte[%d])\n", len(env, a0));
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_mulCurFractal_middlewareSlot(JNIEnv *env, jclass self, jobject a0, jobject a1) {
    fprintf(stderr, "engine: mulCurFractal.middlewareSlot(%s, %s)\n", a0 ? "<Context>" : "null", a1 ? "<AssetManager>" : "null");
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_mulCurFractal_impoDeDead(JNIEnv *env, jclass self, jboolean a0, jint a1, jint a2) {
    fprintf(stderr, "engine: mulCurFractal.impoDeDead(%s, %d, %d)\n", a0 ? "true" : "false", (int) a1, (int) a2);
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_prAssociative_encapsulationDe(JNIEnv *env, jclass self, jint a0, jint a1) {
    fprintf(stderr, "engine: prAssociative.encapsulationDe(%d, %d)\n", (int) a0, (int) a1);
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_printRankParallel_scheduleProf(JNIEnv *env, jclass self, jint a0) {
    fprintf(stderr, "engine: printRankParallel.scheduleProf(%d)\n", (int) a0);
}

JNIEXPORT void JNICALL Java_galraTo_expConstruct_memberConc_checkEx_slotResolveNative(JNIEnv *env, jclass self, jstring a0, jint a1) {
    fprintf(stderr, "engine: checkEx.slotResolveNative(%s, %d)\n", str(env, a0), (int) a1);
}

JNIEXPORT void JNICALL Java_galraTo_expConstruct_memberConc_checkEx_overheadFunctionalityCl(JNIEnv *env, jclass self, jstring a0, jstring a1, jint a2) {
    fprintf(stderr, "engine: checkEx.overheadFunctionalityCl(%s, %s, %d)\n", str(env, a0), str(env, a1), (int) a2);
}

JNIEXPORT void JNICALL Java_galraTo_expConstruct_memberConc_checkEx_driverDefine(JNIEnv *env, jclass self, jstring a0) {
    fprintf(stderr, "engine: checkEx.driverDefine(%s)\n", str(env, a0));
}

JNIEXPORT void JNICALL Java_galraTo_expConstruct_memberConc_checkEx_basOpeRe(JNIEnv *env, jclass self, jstring a0, jstring a1) {
    fprintf(stderr, "engine: checkEx.basOpeRe(%s, %s)\n", str(env, a0), str(env, a1));
}

JNIEXPORT jbyteArray JNICALL Java_galraTo_expConstruct_memberConc_checkEx_immArCle(JNIEnv *env, jclass self, jstring a0) {
    fprintf(stderr, "engine: checkEx.immArCle(%s)\n", str(env, a0));
    return (*env)->NewByteArray(env, 0);
}

JNIEXPORT jstring JNICALL Java_galraTo_expConstruct_memberConc_checkEx_illinoisFlexibilityDere(JNIEnv *env, jclass self, jstring a0) {
    fprintf(stderr, "engine: checkEx.illinoisFlexibilityDere(%s)\n", str(env, a0));
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT void JNICALL Java_galraTo_expConstruct_memberConc_checkEx_searchDrRestriction(JNIEnv *env, jclass self, jstring a0, jstring a1, jboolean a2, jstring a3) {
    fprintf(stderr, "engine: checkEx.searchDrRestriction(%s, %s, %s, %s)\n", str(env, a0), str(env, a1), a2 ? "true" : "false", str(env, a3));
}

JNIEXPORT void JNICALL Java_galraTo_expConstruct_memberConc_prPerConfiguration_overrideScreenScroll(JNIEnv *env, jclass self, jint a0, jint a1) {
    fprintf(stderr, "engine: prPerConfiguration.overrideScreenScroll(%d, %d)\n", (int) a0, (int) a1);
}

JNIEXPORT void JNICALL Java_galraTo_expConstruct_memberConc_proProcedureGenerate_ideInstance_disObject(JNIEnv *env, jclass self, jstring a0) {
    fprintf(stderr, "engine: ideInstance.disObject(%s)\n", str(env, a0));
}

JNIEXPORT void JNICALL Java_galraTo_multSave_texTargetDele_hieFun_meDial(JNIEnv *env, jclass self, jstring a0, jint a1, jstring a2) {
    fprintf(stderr, "engine: hieFun.meDial(%s, %d, %s)\n", str(env, a0), (int) a1, str(env, a2));
}

JNIEXPORT void JNICALL Java_galraTo_multSave_texTargetDele_hieFun_buildArcOperation(JNIEnv *env, jclass self) {
    fprintf(stderr, "engine: hieFun.buildArcOperation()\n");
}

JNIEXPORT void JNICALL Java_galraTo_scopeCal_hierPrExport_smarPerPart_printBorderDisp(JNIEnv *env, jclass self, jint a0, jstring a1) {
    fprintf(stderr, "engine: smarPerPart.printBorderDisp(%d, %s)\n", (int) a0, str(env, a1));
}

JNIEXPORT void JNICALL Java_galraTo_scopeCal_hierPrExport_smarPerPart_daSpSymbol(JNIEnv *env, jclass self, jint a0, jstring a1) {
    fprintf(stderr, "engine: smarPerPart.daSpSymbol(%d, %s)\n", (int) a0, str(env, a1));
}

JNIEXPORT void JNICALL Java_galraTo_scopeCal_hierPrExport_smarPerPart_comboRvalSc(JNIEnv *env, jclass self, jint a0, jstring a1) {
    fprintf(stderr, "engine: smarPerPart.comboRvalSc(%d, %s)\n", (int) a0, str(env, a1));
}

JNIEXPORT void JNICALL Java_galraTo_scopeCal_hierPrExport_smarPerPart_qualityFracImport(JNIEnv *env, jclass self) {
    fprintf(stderr, "engine: smarPerPart.qualityFracImport()\n");
}

JNIEXPORT void JNICALL Java_galraTo_scopeCal_hierPrExport_smarPerPart_architectureOve(JNIEnv *env, jclass self) {
    fprintf(stderr, "engine: smarPerPart.architectureOve()\n");
}

JNIEXPORT void JNICALL Java_galraTo_scopeCal_hierPrExport_smarPerPart_qualifiedIte(JNIEnv *env, jclass self, jint a0, jstring a1) {
    fprintf(stderr, "engine: smarPerPart.qualifiedIte(%d, %s)\n", (int) a0, str(env, a1));
}

JNIEXPORT void JNICALL Java_galraTo_scopeCal_hierPrExport_smarPerPart_portOpeIcon(JNIEnv *env, jclass self, jstring a0, jstring a1, jstring a2) {
    fprintf(stderr, "engine: smarPerPart.portOpeIcon(%s, %s, %s)\n", str(env, a0), str(env, a1), str(env, a2));
}

JNIEXPORT void JNICALL Java_galraTo_scopeCal_hierPrExport_smarPerPart_poParIn(JNIEnv *env, jclass self, jint a0, jstring a1) {
    fprintf(stderr, "engine: smarPerPart.poParIn(%d, %s)\n", (int) a0, str(env, a1));
}

JNIEXPORT void JNICALL Java_galraTo_scopeCal_hierPrExport_smarPerPart_applicationScrNative(JNIEnv *env, jclass self, jstring a0, jstring a1, jstring a2, jstring a3, jstring a4) {
    fprintf(stderr, "engine: smarPerPart.applicationScrNative(%s, %s, %s, %s, %s)\n", str(env, a0), str(env, a1), str(env, a2), str(env, a3), str(env, a4));
}

JNIEXPORT void JNICALL Java_galraTo_scopeCal_hierPrExport_smarPerPart_clieArchitectureMagic(JNIEnv *env, jclass self, jint a0, jstring a1) {
    fprintf(stderr, "engine: smarPerPart.clieArchitectureMagic(%d, %s)\n", (int) a0, str(env, a1));
}

JNIEXPORT void JNICALL Java_galraTo_scopeCal_hierPrExport_smarPerPart_processDisk(JNIEnv *env, jclass self) {
    fprintf(stderr, "engine: smarPerPart.processDisk()\n");
}

JNIEXPORT void JNICALL Java_galraTo_scopeCal_hierPrExport_smarPerPart_mePrint(JNIEnv *env, jclass self, jstring a0, jstring a1, jstring a2, jstring a3) {
    fprintf(stderr, "engine: smarPerPart.mePrint(%s, %s, %s, %s)\n", str(env, a0), str(env, a1), str(env, a2), str(env, a3));
}

JNIEXPORT void JNICALL Java_galraTo_scopeCal_marshalMeDialog_paSubscript_MQR(JNIEnv *env, jclass self) {
    fprintf(stderr, "engine: paSubscript.MQR()\n");
}

JNIEXPORT jboolean JNICALL Java_galraTo_scopeCal_marshalMeDialog_paSubscript_aTEB09nDVfsf2ZZ(JNIEnv *env, jclass self, jboolean a0) {
    fprintf(stderr, "engine: paSubscript.aTEB09nDVfsf2ZZ(%s)\n", a0 ? "true" : "false");
    return 0;
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_popDia_genericPrinter(JNIEnv *env, jclass self, jfloat a0, jfloat a1, jfloat a2, jlong a3) {
    fprintf(stderr, "engine: popDia.genericPrinter(%g, %g, %g, %lld)\n", (double) a0, (double) a1, (double) a2, (long long) a3);
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_createBaseModi_resetState(JNIEnv *env, jclass self, jint a0) {
    fprintf(stderr, "engine: createBaseModi.resetState(%d)\n", (int) a0);
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_createBaseModi_sendEvent(JNIEnv *env, jclass self, jint a0, jstring a1, jint a2) {
    fprintf(stderr, "engine: createBaseModi.sendEvent(%d, %s, %d)\n", (int) a0, str(env, a1), (int) a2);
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_destructorLoaderOverride_commitText(JNIEnv *env, jobject self, jstring a0) {
    fprintf(stderr, "engine: destructorLoaderOverride.commitText(%s)\n", str(env, a0));
}

JNIEXPORT void JNICALL Java_calvoLor_enclDirectory_repFieldFile_destructorLoaderOverride_deleteChar(JNIEnv *env, jobject self) {
    fprintf(stderr, "engine: destructorLoaderOverride.deleteChar()\n");
}
