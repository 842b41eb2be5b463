// Stand-in for the host's key of CustomerConsentInfo models.
package dtv.xst.dao.crm;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class CustomerConsentInfoId implements IObjectId {

    private Long organizationId;
    private Date effectiveDate;
}
