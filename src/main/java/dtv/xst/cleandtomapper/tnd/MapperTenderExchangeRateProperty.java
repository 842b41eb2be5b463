/*
 * Converts a single tender exchange rate property between its clean DTO and persistent model,
 * field by field through the model's DAO. MapperTenderExchangeRate calls createModelId and the
 * three-argument dtoToModel for each child, passing the existing child model it found for that id
 * or null, and calls modelToDto for each child on the way out. Both directions copy the same ten
 * fields in the same order, so a new column has to be added to both.
 */
package dtv.xst.cleandtomapper.tnd;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tnd.TenderExchangeRateProperty;
import dtv.xst.dao.tnd.ITenderExchangeRateProperty;
import dtv.xst.dao.tnd.TenderExchangeRatePropertyId;
import dtv.xst.dao.tnd.impl.TenderExchangeRatePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTenderExchangeRateProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the single shared mapper, filled lazily by getInstance.
     */
    private static AtomicReference<MapperTenderExchangeRateProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperTenderExchangeRateProperty getInstance() {
        MapperTenderExchangeRateProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTenderExchangeRateProperty();
            // Losing the race discards the new mapper and returns the one another thread stored,
            // so all callers share one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is the parent rate's five key fields plus the property code; the parent mapper
     * builds this id both to find an existing child and to pass in as argModelId.
     */
    public TenderExchangeRatePropertyId createModelId(TenderExchangeRateProperty argDto) throws Exception {
        TenderExchangeRatePropertyId id = new TenderExchangeRatePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setBaseCurrency(argDto.getBaseCurrency());
        id.setTargetCurrency(argDto.getTargetCurrency());
        id.setLevelCode(argDto.getLevelCode());
        id.setLevelValue(argDto.getLevelValue());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public ITenderExchangeRateProperty dtoToModel(TenderExchangeRateProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ITenderExchangeRateProperty dtoToModel(TenderExchangeRateProperty argDto, ITenderExchangeRateProperty argModel, TenderExchangeRatePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITenderExchangeRateProperty dtoToModelImpl(TenderExchangeRateProperty argDto, ITenderExchangeRateProperty argModel, TenderExchangeRatePropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // The parent mapper always passes the id it built, so createModelId runs here only for
        // direct calls that pass no id.
        TenderExchangeRatePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // Reached when the parent found no existing child with this id, or when called without
            // a model.
            argModel = (ITenderExchangeRateProperty)procureModel(modelId, ITenderExchangeRateProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        // Requires an IDataModelImpl whose DAO is a TenderExchangeRatePropertyDAO, otherwise
        // ClassCastException.
        TenderExchangeRatePropertyDAO theDao = (TenderExchangeRatePropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setBaseCurrency(argDto.getBaseCurrency());
        theDao.setTargetCurrency(argDto.getTargetCurrency());
        theDao.setLevelCode(argDto.getLevelCode());
        theDao.setLevelValue(argDto.getLevelValue());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields are copied as they are, with no choice among the
        // value fields based on type.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public TenderExchangeRateProperty modelToDto(ITenderExchangeRateProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected TenderExchangeRateProperty modelToDtoImpl(ITenderExchangeRateProperty argModel, TenderExchangeRateProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            // Without a target DTO a new one is created; passing one lets super.modelToDtoImpl and
            // the setters below fill an existing object.
            argDto = new TenderExchangeRateProperty();
        }

        super.modelToDtoImpl(argModel, argDto);
        TenderExchangeRatePropertyDAO theDao = (TenderExchangeRatePropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setBaseCurrency(theDao.getBaseCurrency());
        argDto.setTargetCurrency(theDao.getTargetCurrency());
        argDto.setLevelCode(theDao.getLevelCode());
        argDto.setLevelValue(theDao.getLevelValue());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
