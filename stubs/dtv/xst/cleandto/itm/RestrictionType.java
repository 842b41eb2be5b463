// Stand-in for the host's clean DTO RestrictionType.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RestrictionType extends AbstractCleanDTO {

    private Long organizationId;
    private String restrictionId;
    private String restrictionTypeCode;
    private String orgCode;
    private String orgValue;
    private Date effectiveDate;
    private Date expirationDate;
    private String valueType;
    private String booleanValue;
    private String dateValue;
    private BigDecimal decimalValue;
    private String stringValue;
    private String excludeReturns;
    private List<RestrictionCalendar> restrictionCalendar = new ArrayList<>();
    private List<RestrictionTypeProperty> properties = new ArrayList<>();
}
