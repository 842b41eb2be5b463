// Stand-in for the host's key of DiffIdsProperty models.
package dtv.xst.dao.rms;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DiffIdsPropertyId implements IObjectId {

    private Long organizationId;
    private String diffId;
    private String propertyCode;
}
