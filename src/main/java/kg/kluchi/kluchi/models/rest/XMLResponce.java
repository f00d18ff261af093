/*
 * Maps a CurrencyRates root element. The inline list collects Currency children placed directly
 * under the root, and strict = false ignores unmapped content.
 */
package kg.kluchi.kluchi.models.rest;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(
        name = "CurrencyRates",
        strict = false
)
public class XMLResponce {

    @ElementList(
            inline = true
    )
    public List<Currency> currencies;
}
