// Stand-in for the host's key of TenderOptionsProperty models.
package dtv.xst.dao.tnd;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TenderOptionsPropertyId implements IObjectId {

    private Long organizationId;
    private String tenderId;
    private String configElement;
    private String propertyCode;
}
