/*
 * Stand-in for the fr.tkeunebr:gravatar library, which no registry here serves.
 * Only what the app calls: init(), with(email), force404(), size(n), build().
 * build() gives the avatar address of the e-mail: the MD5 of the trimmed, lower-case address,
 * with d=404 when force404() was called and s=n for the size.
 */
package fr.tkeunebr.gravatar;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class Gravatar {
    private static final String BASE_URL = "http://www.gravatar.com/avatar/";

    private String email = "";
    private boolean force404;
    private int size = -1;

    private Gravatar() {
    }

    public static Gravatar init() {
        return new Gravatar();
    }

    public Gravatar with(String email) {
        this.email = email == null ? "" : email;
        return this;
    }

    public Gravatar force404() {
        force404 = true;
        return this;
    }

    public Gravatar size(int size) {
        this.size = size;
        return this;
    }

    public String build() {
        StringBuilder url = new StringBuilder(BASE_URL).append(md5(email.trim().toLowerCase(Locale.US)));
        String separator = "?";
        if (force404) {
            url.append(separator).append("d=404");
            separator = "&";
        }
        if (size > 0) {
            url.append(separator).append("s=").append(size);
        }
        return url.toString();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
