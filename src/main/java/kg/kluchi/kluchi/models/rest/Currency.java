/*
 * Simple XML mapping for one Currency element: the ISOCode attribute plus the Nominal and Value
 * child elements. XMLResponce collects these as its currencies list.
 */
package kg.kluchi.kluchi.models.rest;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(
        name = "Currency"
)
public class Currency {

    @Attribute(
            name = "ISOCode"
    )
    private String ISOCode;

    public int getNominal() {
        return Nominal;
    }

    public void setNominal(int nominal) {
        Nominal = nominal;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getISOCode() {
        return ISOCode;
    }

    public void setISOCode(String ISOCode) {
        this.ISOCode = ISOCode;
    }

    @Element(
            name = "Nominal"
    )
    private int Nominal;

    /**
     * Value is kept as text, so any numeric conversion is left to the caller, whereas the
     * framework parses Nominal into an int.
     */
    @Element(
            name = "Value"
    )
    private String Value;
}
