// Stand-in for the host's DAO behind CustomerConsentInfo models.
package dtv.xst.dao.crm.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerConsentInfoDAO {

    private Long organizationId;
    private Date effectiveDate;
    private String termsAndConditions;
    private String consent1Text;
    private String consent2Text;
    private String consent3Text;
    private String consent4Text;
    private String consent5Text;
}
