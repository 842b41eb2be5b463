// Stand-in for the host's clean DTO TenderRepositoryFloatProperty.
package dtv.xst.cleandto.tsn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderRepositoryFloatProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String tenderRepositoryId;
    private Long retailLocationId;
    private String currencyId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
