package galraTo.expConstruct.memberConc.media.processing.upload;

import resources.StringDecryptor;

import android.text.TextUtils;

import galraTo.expConstruct.memberConc.media.download.DownloadRequest;
import galraTo.expConstruct.memberConc.media.download.progress.ProgressCallback;
import galraTo.expConstruct.memberConc.media.HttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import calvoLor.enclDirectory.connection.dwugvl6ixq;
import calvoLor.enclDirectory.connection.k9o6zarnq;
import calvoLor.enclDirectory.connection.lku0mwbi;
import calvoLor.enclDirectory.connection.m0ho1;
import calvoLor.enclDirectory.connection.uzchdhsag;
import calvoLor.enclDirectory.connection.vuesj5l;
import calvoLor.enclDirectory.connection.zghvscw;

public class MultipartUploader extends Uploader {

    private String buildTag(DownloadRequest request) {
        return request.getCacheKey() + request.getResolvedUrl().hashCode();
    }

    @Override public String upload(DownloadRequest request, ProgressCallback callback) throws IOException {
        final File file = new File(request.getResolvedUrl());
        dwugvl6ixq builder = new dwugvl6ixq();
        builder.gd(uzchdhsag.PqiRdcwTvBoAMPgxox);

        final Map<String, String> headers = request.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.gd(entry.getKey(), entry.getValue());
            }
        }

        String tag = request.getGroup();
        if (TextUtils.isEmpty(tag)) {
            tag = "";
        }
        builder.gd(
                m0ho1.gd(StringDecryptor.decryptRandomPrefixed(
                        (byte)35, new byte[]{}, new byte[]{}),
                        StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{},
                                (byte)35) + file.getName()
                                + StringDecryptor.decryptWithRandomAndKey(new byte[]{},
                                (byte)35, new byte[]{})),
                zghvscw.gd(k9o6zarnq.SPuiV7cSBU(tag), file));
        final uzchdhsag data = builder.gd();
        final ProgressRequestBody requestBody = new ProgressRequestBody(data, callback);
        final vuesj5l response =
                HttpUtils.execute(new lku0mwbi()
                        .gd((Object) buildTag(request))
                        .gd(request.getTag())
                        .gd(StringDecryptor.decryptWithRandomKey(new byte[]{},
                                new byte[]{}, (byte)35),
                                request.getGroup())
                        .gd(requestBody).RBMod9q294Viz());
        if (response == null) {
            throw new IOException(StringDecryptor.decryptRandomPrefixed((byte)35,
                    new byte[]{}, new byte[]{}));
        } else if (!response.RBMod9q294Viz()) {
            throw new IOException(response.toString());
        }
        return response.B4kY0jp9415rQJ().Rg2CuV0TXbImepK52rO();
    }

    @Override public void cancel(DownloadRequest request) {
        HttpUtils.cancelByTag(buildTag(request));
    }
}
