/*
 * Converts tender count properties between DTOs and DAO-backed models, copying scalar fields only,
 * with no child collections. Its key is the tender count's seven-field key plus a property code,
 * so properties of one count are told apart by code. MapperTenderCount calls createModelId to pair
 * stored properties with incoming ones.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.TenderCountProperty;
import dtv.xst.dao.tsn.ITenderCountProperty;
import dtv.xst.dao.tsn.TenderCountPropertyId;
import dtv.xst.dao.tsn.impl.TenderCountPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTenderCountProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the single shared mapper, filled by the first getInstance call that wins the
     * compare-and-set.
     */
    private static AtomicReference<MapperTenderCountProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * If two threads race past the null check, the thread whose compareAndSet fails returns the
     * stored mapper instead of its own.
     */
    public static MapperTenderCountProperty getInstance() {
        MapperTenderCountProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTenderCountProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Builds the eight-part key: the owning count's seven fields plus the property code. The DTO
     * is dereferenced directly, so it must not be null.
     */
    public TenderCountPropertyId createModelId(TenderCountProperty argDto) throws Exception {
        TenderCountPropertyId id = new TenderCountPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDayDate(argDto.getBusinessDayDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setTenderTypeCode(argDto.getTenderTypeCode());
        id.setTenderId(argDto.getTenderId());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public ITenderCountProperty dtoToModel(TenderCountProperty argDto)
        throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * A null model or id is filled in by dtoToModelImpl, which derives the id from the DTO and
     * procures the model.
     */
    public ITenderCountProperty dtoToModel(TenderCountProperty argDto,
        ITenderCountProperty argModel, TenderCountPropertyId argModelId)
        throws Exception {
        return (ITenderCountProperty) dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITenderCountProperty dtoToModelImpl(TenderCountProperty argDto,
        ITenderCountProperty argModel, TenderCountPropertyId argModelId)
        throws Exception {
        // A null DTO gives null without touching a passed model.
        if (argDto == null) return null;

        TenderCountPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = (ITenderCountProperty) procureModel(modelId, ITenderCountProperty.class);
        }

        // Copy all values from the super DTO
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Assign concrete values to all DAO properties
        TenderCountPropertyDAO theDao = (TenderCountPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        // The key fields come from the DTO even when a different id was supplied. The type and all
        // three value fields are copied regardless of the type, so unused value fields carry
        // whatever the DTO holds.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDayDate(argDto.getBusinessDayDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setTenderTypeCode(argDto.getTenderTypeCode());
        theDao.setTenderId(argDto.getTenderId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public TenderCountProperty modelToDto(ITenderCountProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected TenderCountProperty modelToDtoImpl(ITenderCountProperty argModel,
        TenderCountProperty argDto)
        throws Exception {
        // A null model gives null. A DTO passed in is filled in place.
        if (argModel == null) return null;
        if (argDto == null) {
            argDto = new TenderCountProperty();
        }

        // Copy all values from the super model class
        super.modelToDtoImpl(argModel, argDto);

        // Assign concrete values to all DTO fields
        TenderCountPropertyDAO theDao = (TenderCountPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        // The DAO fields are read after the superclass copy, so they overwrite any same-named
        // values it set.
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDayDate(theDao.getBusinessDayDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setTenderTypeCode(theDao.getTenderTypeCode());
        argDto.setTenderId(theDao.getTenderId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
