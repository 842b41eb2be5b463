/*
 * Converts item property records between the DTO form and the persistence model, through one
 * shared mapper instance. createModelId builds a three-part key from the DTO. dtoToModelImpl uses
 * that key to obtain a model, or updates a given one, runs the base-class step, and then copies
 * the DTO fields onto the model's DAO. modelToDtoImpl copies the same DAO fields back into a new
 * or supplied DTO.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemProperty;
import dtv.xst.dao.itm.IItemProperty;
import dtv.xst.dao.itm.ItemPropertyId;
import dtv.xst.dao.itm.impl.ItemPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Associated Domain/DTO Bean:
 *<br>ItemProperty (dtv.xst.dao.itm)
 *<br>ItemProperty (dtv.xst.cleandto.itm)
 */
public class MapperItemProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the one published mapper. It stays null until getInstance first runs.
     */
    private static AtomicReference<MapperItemProperty> ATOMICINSTANCE
        = new AtomicReference<MapperItemProperty>();

    /**
     * Lock-free lazy creation. If two threads race, compareAndSet keeps the first instance and the
     * other thread returns it, so all callers share one mapper.
     */
    public static MapperItemProperty getInstance() {
        MapperItemProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperItemProperty();
            if (ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return mapper;
            } else {
                return (MapperItemProperty) ATOMICINSTANCE.get();
            }
        } else {
            return mapper;
        }
    }

    /**
     * The key is organization, item and property code. For example, organization 1, item A100 and
     * code COLOR always produce the same id, whatever the value fields hold.
     */
    public ItemPropertyId createModelId(ItemProperty argDto) throws Exception {
        ItemPropertyId id = new ItemPropertyId();
        id.setOrganizationId( argDto.getOrganizationId() );
        id.setItemId( argDto.getItemId() );
        id.setPropertyCode( argDto.getPropertyCode() );
        return id;
    }

    /**
     * Given a DTO, get a new or update an ItemProperty.
     */
    public IItemProperty dtoToModel (ItemProperty argDto)
        throws Exception {
        // With null model and id, both are derived inside dtoToModelImpl.
        return dtoToModel(argDto, null, null);
    }
    public IItemProperty dtoToModel (ItemProperty argDto,
           IItemProperty argModel,
           ItemPropertyId argModelId)  throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IItemProperty dtoToModelImpl (ItemProperty argDto,
            IItemProperty argModel,
            ItemPropertyId argModelId)  throws Exception {

        if(null == argDto) {
            return null;
        }

        // A caller-supplied id wins. Otherwise the key comes from the DTO.
        ItemPropertyId modelId = (null != argModelId) ? argModelId : createModelId(argDto);

        if( null == argModel ) {
            // A model is obtained for the id only when the caller passed none.
            argModel = (IItemProperty) procureModel(modelId, IItemProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast throws ClassCastException unless the model is an IDataModelImpl over this DAO
        // type. Key fields are set from the DTO as well.
        ItemPropertyDAO theDao = (ItemPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId( argDto.getOrganizationId() );
        theDao.setItemId( argDto.getItemId() );
        theDao.setPropertyCode( argDto.getPropertyCode() );
        // Type and the three value columns are copied unconditionally, so nulls in the DTO
        // overwrite stored values.
        theDao.setType( argDto.getType() );
        theDao.setStringValue( argDto.getStringValue() );
        theDao.setDateValue( argDto.getDateValue() );
        theDao.setDecimalValue( argDto.getDecimalValue() );

        return argModel;
    }

    /**
     * Builds a new DTO each time. A null model returns null.
     */
    public ItemProperty modelToDto(IItemProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected ItemProperty modelToDtoImpl(IItemProperty argModel,
                                                       ItemProperty argDto) throws Exception {

        if(null == argModel) {
            return null;
        }

        if(null == argDto) {
            argDto = new ItemProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Mirrors the seven fields written by dtoToModelImpl.
        ItemPropertyDAO theDao = (ItemPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId( theDao.getOrganizationId() );
        argDto.setItemId( theDao.getItemId() );
        argDto.setPropertyCode( theDao.getPropertyCode() );
        argDto.setType( theDao.getType() );
        argDto.setStringValue( theDao.getStringValue() );
        argDto.setDateValue( theDao.getDateValue() );
        argDto.setDecimalValue( theDao.getDecimalValue() );

        return argDto;
    }

}
