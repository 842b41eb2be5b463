// Stand-in for the host's key of PayByLinkAdyenResultProperty models.
package dtv.xst.dao.tnd;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PayByLinkAdyenResultPropertyId implements IObjectId {

    private Long organizationId;
    private String pspReference;
    private String propertyCode;
}
