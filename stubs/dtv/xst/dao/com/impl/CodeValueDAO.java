// Stand-in for the host's DAO behind CodeValue models.
package dtv.xst.dao.com.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CodeValueDAO {

    private Long organizationId;
    private String category;
    private String code;
    private String description;
    private String sortOrder;
    private String hidden;
    private String rank;
    private String imageUrl;
    private String configElement;
}
