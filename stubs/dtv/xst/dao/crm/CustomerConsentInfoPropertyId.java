// Stand-in for the host's key of CustomerConsentInfoProperty models.
package dtv.xst.dao.crm;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class CustomerConsentInfoPropertyId implements IObjectId {

    private Long organizationId;
    private Date effectiveDate;
    private String propertyCode;
}
