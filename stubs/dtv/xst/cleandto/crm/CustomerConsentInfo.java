// Stand-in for the host's clean DTO CustomerConsentInfo.
package dtv.xst.cleandto.crm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerConsentInfo extends AbstractCleanDTO {

    private Long organizationId;
    private Date effectiveDate;
    private String termsAndConditions;
    private String consent1Text;
    private String consent2Text;
    private String consent3Text;
    private String consent4Text;
    private String consent5Text;
    private List<CustomerConsentInfoProperty> properties = new ArrayList<>();
}
