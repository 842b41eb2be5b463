// Stand-in for the host's clean DTO PafAddressMunicipalityProperty.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafAddressMunicipalityProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String municipalityId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
