/*
 * Converts item prompt-property-property records between the DTO form and the persistence model,
 * in both directions, through one shared mapper instance. In the DTO-to-model direction,
 * createModelId builds a four-part key, dtoToModelImpl obtains a model for that key or reuses a
 * given one, runs the base-class step, and then writes every DTO field onto the model's DAO.
 * modelToDtoImpl follows the same pattern in reverse, reading the DAO fields into a new or
 * supplied DTO.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemPromptPropertyProperty;
import dtv.xst.dao.itm.IItemPromptPropertyProperty;
import dtv.xst.dao.itm.ItemPromptPropertyPropertyId;
import dtv.xst.dao.itm.impl.ItemPromptPropertyPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Associated Domain/DTO Bean:
 *<br>ItemPromptPropertyProperty (dtv.xst.dao.itm)
 *<br>ItemPromptPropertyProperty (dtv.xst.cleandto.itm)
 */
public class MapperItemPromptPropertyProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the one published mapper. It starts null and is filled by the first getInstance call.
     */
    private static AtomicReference<MapperItemPromptPropertyProperty> ATOMICINSTANCE
        = new AtomicReference<MapperItemPromptPropertyProperty>();

    /**
     * Creates the shared mapper lazily, without locking. Two racing threads may each build one,
     * but compareAndSet stores only the first. The losing thread returns the stored instance, so
     * every caller gets the same object.
     */
    public static MapperItemPromptPropertyProperty getInstance() {
        MapperItemPromptPropertyProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperItemPromptPropertyProperty();
            if (ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return mapper;
            } else {
                return (MapperItemPromptPropertyProperty) ATOMICINSTANCE.get();
            }
        } else {
            return mapper;
        }
    }

    /**
     * Builds the key from the organization, item, prompt-property code and property code of the
     * DTO. Two DTOs with the same four values but different stringValue yield equal ids, so they
     * address the same model. A null DTO throws NullPointerException here, which is why
     * dtoToModelImpl checks for null before calling this.
     */
    public ItemPromptPropertyPropertyId createModelId(ItemPromptPropertyProperty argDto) throws Exception {
        ItemPromptPropertyPropertyId id = new ItemPromptPropertyPropertyId();
        id.setOrganizationId( argDto.getOrganizationId() );
        id.setItemId( argDto.getItemId() );
        id.setPromptPropertyCode( argDto.getPromptPropertyCode() );
        id.setPropertyCode( argDto.getPropertyCode() );
        return id;
    }

    /**
     * Given a DTO, get a new or update an ItemPromptPropertyProperty.
     */
    public IItemPromptPropertyProperty dtoToModel (ItemPromptPropertyProperty argDto)
        throws Exception {
        // Passing null for the model and the id makes dtoToModelImpl derive the id from the DTO
        // and obtain the model itself.
        return dtoToModel(argDto, null, null);
    }
    public IItemPromptPropertyProperty dtoToModel (ItemPromptPropertyProperty argDto,
           IItemPromptPropertyProperty argModel,
           ItemPromptPropertyPropertyId argModelId)  throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IItemPromptPropertyProperty dtoToModelImpl (ItemPromptPropertyProperty argDto,
            IItemPromptPropertyProperty argModel,
            ItemPromptPropertyPropertyId argModelId)  throws Exception {

        if(null == argDto) {
            return null;
        }

        // An id supplied by the caller takes precedence. Otherwise the id is derived from the DTO
        // key fields.
        ItemPromptPropertyPropertyId modelId = (null != argModelId) ? argModelId : createModelId(argDto);

        if( null == argModel ) {
            // A model is obtained through the base class only when none was passed. A supplied
            // model is updated in place and returned.
            argModel = (IItemPromptPropertyProperty) procureModel(modelId, IItemPromptPropertyProperty.class);
        }

        // The base-class step runs before the entity-specific copy below.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast throws ClassCastException unless the model is an IDataModelImpl backed by this
        // DAO type. The key fields are written again from the DTO, so the DAO key always reflects
        // the DTO.
        ItemPromptPropertyPropertyDAO theDao = (ItemPromptPropertyPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId( argDto.getOrganizationId() );
        theDao.setItemId( argDto.getItemId() );
        theDao.setPromptPropertyCode( argDto.getPromptPropertyCode() );
        theDao.setPropertyCode( argDto.getPropertyCode() );
        // Value columns are copied as they are, nulls included, so a DTO value left null clears
        // the stored value.
        theDao.setType( argDto.getType() );
        theDao.setStringValue( argDto.getStringValue() );
        theDao.setDateValue( argDto.getDateValue() );
        theDao.setDecimalValue( argDto.getDecimalValue() );

        return argModel;
    }

    /**
     * Always fills a fresh DTO. A null model yields null.
     */
    public ItemPromptPropertyProperty modelToDto(IItemPromptPropertyProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected ItemPromptPropertyProperty modelToDtoImpl(IItemPromptPropertyProperty argModel,
                                                       ItemPromptPropertyProperty argDto) throws Exception {

        if(null == argModel) {
            return null;
        }

        if(null == argDto) {
            argDto = new ItemPromptPropertyProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Reads the eight DAO fields that dtoToModelImpl writes, so a DTO-to-model-to-DTO round
        // trip preserves all of them.
        ItemPromptPropertyPropertyDAO theDao = (ItemPromptPropertyPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId( theDao.getOrganizationId() );
        argDto.setItemId( theDao.getItemId() );
        argDto.setPromptPropertyCode( theDao.getPromptPropertyCode() );
        argDto.setPropertyCode( theDao.getPropertyCode() );
        argDto.setType( theDao.getType() );
        argDto.setStringValue( theDao.getStringValue() );
        argDto.setDateValue( theDao.getDateValue() );
        argDto.setDecimalValue( theDao.getDecimalValue() );

        return argDto;
    }

}
