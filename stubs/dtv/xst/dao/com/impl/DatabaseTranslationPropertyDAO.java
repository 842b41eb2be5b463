// Stand-in for the host's DAO behind DatabaseTranslationProperty models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DatabaseTranslationPropertyDAO {

    private Long organizationId;
    private String locale;
    private String translationKey;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
