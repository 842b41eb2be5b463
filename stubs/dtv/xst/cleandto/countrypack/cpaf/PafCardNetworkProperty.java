// Stand-in for the host's clean DTO PafCardNetworkProperty.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafCardNetworkProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String networkName;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
