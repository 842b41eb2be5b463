// Stand-in for the host's clean DTO PafNfeTaxCstProperty.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeTaxCstProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String transTypeCode;
    private String taxLocationId;
    private String taxGroupId;
    private String taxAuthorityId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
