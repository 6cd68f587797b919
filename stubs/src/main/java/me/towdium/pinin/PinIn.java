// Stand-in for PinIn: matches a query against a run of text, each character by itself or by a prefix of one of its pinyin readings (from pinyin4j).
package me.towdium.pinin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Readings come from pinyin4j in this stub, lowercase, toneless and with ü written as v, unlike
 * PinIn, which reads its own dictionary.
 */
public class PinIn {
	private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	public PinIn() {
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
	}

	public boolean contains(String text, String query) {
		String lowerQuery = query.toLowerCase();
		for (int start = 0; start < text.length(); start++) {
			if (matches(text, start, lowerQuery, 0)) {
				return true;
			}
		}
		return lowerQuery.isEmpty();
	}

	private boolean matches(String text, int at, String query, int from) {
		if (from == query.length()) {
			return true;
		}
		if (at == text.length()) {
			return false;
		}
		char chr = text.charAt(at);
		if (Character.toLowerCase(chr) == query.charAt(from) && matches(text, at + 1, query, from + 1)) {
			return true;
		}
		for (String reading : readings(chr)) {
			for (int length = 1; length <= reading.length() && from + length <= query.length(); length++) {
				if (!query.startsWith(reading.substring(0, length), from)) {
					break;
				}
				if (matches(text, at + 1, query, from + length)) {
					return true;
				}
			}
		}
		return false;
	}

	private String[] readings(char chr) {
		try {
			String[] readings = PinyinHelper.toHanyuPinyinStringArray(chr, format);
			return readings == null ? new String[0] : readings;
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			throw new IllegalStateException(e);
		}
	}
}
