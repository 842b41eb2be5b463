// Stand-in for the host's key of RainCheck models.
package dtv.xst.dao.trn;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class RainCheckId implements IObjectId {

    private Long organizationId;
    private String rainCheckId;
}
