/*
 * TextWatcher that rewrites an EditText's content after each edit as a number with commas every
 * three integer digits. It also offers static helpers to strip commas and to format a double
 * without decimals. afterTextChanged detaches the watcher while it edits the text and reattaches
 * it afterwards, on the error path too, so its own setText calls do not re-enter it.
 */
package kg.kluchi.kluchi.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.StringTokenizer;

public class CurrencyTextWatcher implements TextWatcher{
    EditText editText;
    public CurrencyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try{
            // Without this, each setText below would call afterTextChanged again, recursively.
            editText.removeTextChangedListener(this);
            String value = editText.getText().toString();
            if (value != null && !value.equals("")){
                // A leading "." becomes "0.", and a leading zero not followed by "." clears the
                // field.
                if (value.startsWith(".")){
                    editText.setText("0.");
                }
                if (value.startsWith("0") && !value.startsWith("0.")){
                    editText.setText("");
                }
                // Existing commas are removed first so that the groups are recomputed from plain
                // digits.
                String str = editText.getText().toString().replaceAll(",", "");
                if (!str.equals(""))
                    editText.setText(getDecimalFormattedString(str));
                // Moves the cursor to the end, because setText would otherwise reset its position.
                editText.setSelection(editText.getText().toString().length());
            }
            editText.addTextChangedListener(this);
        }catch (Exception e){
            e.printStackTrace();
            editText.addTextChangedListener(this);
        }

    }

    /**
     * Example: "1234567.89" splits into "1234567" and "89" and becomes "1,234,567.89". The input
     * "1234." has a single token, so the trailing dot is kept, giving "1,234.". An empty value
     * throws, and afterTextChanged guards against this.
     */
    public static String getDecimalFormattedString(String value) {
        StringTokenizer lst = new StringTokenizer(value, ".");
        String str1 = value;
        String str2 = "";
        if (lst.countTokens() > 1) {
            str1 = lst.nextToken();
            str2 = lst.nextToken();
        }
        String str3 = "";
        int i = 0;
        int j = -1 + str1.length();
        if (str1.charAt(-1 + str1.length()) == '.') {
            j--;
            str3 = ".";
        }
        int k = j;
        while (k >= 0) {
            if (i == 3) {
                str3 = "," + str3;
                i = 0;
            }
            str3 = str1.charAt(k) + str3;

            k--;
            i++;
        }
        // Put decimal part
        if (str2.length() > 0)
            str3 = str3 + "." + str2;

        return str3;
    }


    public static String trimCommaOfString(String string) {
       if(string.contains(",")){
           return string.replace(",","");
       }else{
           return string;
       }
    }

    /**
     * The grouping separator follows the default locale, and "#,###" drops the fraction. For
     * example, 1234567.0 in a US locale gives "1,234,567".
     */
    public static String doubleToStringNoDecimal(double d) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        formatter.applyPattern("#,###");
        return formatter.format(d);
    }



}
