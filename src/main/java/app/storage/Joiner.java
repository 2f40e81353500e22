package app.storage;

import database.Database;

import textscan.ScanCallback;
import textscan.ScanMatch;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import util.StringUtil;

public final class Joiner implements SchemaUpdater, ScanCallback {
    public final int mode;
    public final String separator;

    public Joiner(String separator, int i) {
        this.mode = i;
        this.separator = separator;
    }

    public Joiner(String str) {
        this.mode = 3;
        if (str == null) {
            throw new NullPointerException();
        }
        this.separator = str;
    }

    public static Joiner on() {
        char separatorChar = ',';
        return new Joiner(String.valueOf(separatorChar));
    }

    public void appendTo(StringBuilder sb, Iterator it) {
        try {
            if (it.hasNext()) {
                Object next = it.next();
                Objects.requireNonNull(next);
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append(this.separator);
                    Object next2 = it.next();
                    Objects.requireNonNull(next2);
                    ((Appendable) sb).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 1:
                return StringUtil.appendAndBuild(new StringBuilder("<"), this.separator, '>');
            default:
                return super.toString();
        }
    }

    @Override
    public void migrate(Database database) {
    }

    @Override
    public String getName() {
        return this.separator;
    }

    @Override
    public boolean onMatch(CharSequence charSequence, int index, int end, ScanMatch match) {
        if (TextUtils.equals(charSequence.subSequence(index, end), this.separator)) {
            match.flags = (match.flags & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public Object getResult() {
        return this;
    }
}
