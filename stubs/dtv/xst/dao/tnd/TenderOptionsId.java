// Stand-in for the host's key of TenderOptions models.
package dtv.xst.dao.tnd;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TenderOptionsId implements IObjectId {

    private Long organizationId;
    private String tenderId;
    private String configElement;
}
