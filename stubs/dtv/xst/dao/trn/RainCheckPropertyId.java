// Stand-in for the host's key of RainCheckProperty models.
package dtv.xst.dao.trn;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class RainCheckPropertyId implements IObjectId {

    private Long organizationId;
    private String rainCheckId;
    private String propertyCode;
}
