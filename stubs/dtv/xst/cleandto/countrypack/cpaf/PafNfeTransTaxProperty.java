// Stand-in for the host's clean DTO PafNfeTransTaxProperty.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeTransTaxProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String transTypeCode;
    private String uf;
    private String destUf;
    private String taxGroupId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
