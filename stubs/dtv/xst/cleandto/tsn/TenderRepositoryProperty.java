// Stand-in for the host's clean DTO TenderRepositoryProperty.
package dtv.xst.cleandto.tsn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderRepositoryProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String tenderRepositoryId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
