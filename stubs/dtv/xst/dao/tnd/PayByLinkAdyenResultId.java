// Stand-in for the host's key of PayByLinkAdyenResult models.
package dtv.xst.dao.tnd;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PayByLinkAdyenResultId implements IObjectId {

    private Long organizationId;
    private String pspReference;
}
