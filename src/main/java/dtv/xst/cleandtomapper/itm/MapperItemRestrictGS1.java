/*
 * Converts item GS1 restriction records, together with their property children, between the DTO
 * form and the persistence model, through one shared mapper. dtoToModelImpl obtains or updates the
 * parent model for a four-part key and copies the parent fields onto its DAO. It then rebuilds the
 * model's property list from the DTO's list, delegating each child to the shared
 * MapperItemRestrictGS1Property and reusing existing child models whose ids match. modelToDtoImpl
 * copies the parent fields back and converts each child model through the same child mapper.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemRestrictGS1;
import dtv.xst.cleandto.itm.ItemRestrictGS1Property;
import dtv.xst.dao.itm.IItemRestrictGS1;
import dtv.xst.dao.itm.IItemRestrictGS1Property;
import dtv.xst.dao.itm.ItemRestrictGS1Id;
import dtv.xst.dao.itm.ItemRestrictGS1PropertyId;
import dtv.xst.dao.itm.impl.ItemRestrictGS1DAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Associated Domain/DTO Bean:
 *<br>ItemRestrictGS1 (dtv.xst.dao.itm)
 *<br>ItemRestrictGS1 (dtv.xst.cleandto.itm)
 */
public class MapperItemRestrictGS1 extends AbstractCleanDTOMapper {

    /**
     * Holds the one published mapper, null until the first getInstance call.
     */
    private static AtomicReference<MapperItemRestrictGS1> ATOMICINSTANCE
        = new AtomicReference<MapperItemRestrictGS1>();

    /**
     * Lock-free lazy creation. compareAndSet keeps only the first instance built, and a thread
     * that loses the race returns that stored instance.
     */
    public static MapperItemRestrictGS1 getInstance() {
        MapperItemRestrictGS1 mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperItemRestrictGS1();
            if (ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return mapper;
            } else {
                return (MapperItemRestrictGS1) ATOMICINSTANCE.get();
            }
        } else {
            return mapper;
        }
    }

    /**
     * The key is organization, item, field id and start value. Child property ids extend this same
     * set with a property code.
     */
    public ItemRestrictGS1Id createModelId(ItemRestrictGS1 argDto) throws Exception {
        ItemRestrictGS1Id id = new ItemRestrictGS1Id();
        id.setOrganizationId( argDto.getOrganizationId() );
        id.setItemId( argDto.getItemId() );
        id.setFieldId( argDto.getFieldId() );
        id.setStartValue( argDto.getStartValue() );
        return id;
    }

    /**
     * Given a DTO, get a new or update an ItemRestrictGS1.
     */
    public IItemRestrictGS1 dtoToModel (ItemRestrictGS1 argDto)
        throws Exception {
        // Null model and id make dtoToModelImpl derive both itself.
        return dtoToModel(argDto, null, null);
    }
    public IItemRestrictGS1 dtoToModel (ItemRestrictGS1 argDto,
           IItemRestrictGS1 argModel,
           ItemRestrictGS1Id argModelId)  throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IItemRestrictGS1 dtoToModelImpl (ItemRestrictGS1 argDto,
            IItemRestrictGS1 argModel,
            ItemRestrictGS1Id argModelId)  throws Exception {

        if(null == argDto) {
            return null;
        }

        // An id passed by the caller takes precedence over the key derived from the DTO.
        ItemRestrictGS1Id modelId = (null != argModelId) ? argModelId : createModelId(argDto);

        if( null == argModel ) {
            // A model is obtained only when none was supplied. A given model is updated in place.
            argModel = (IItemRestrictGS1) procureModel(modelId, IItemRestrictGS1.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast throws ClassCastException unless the model is an IDataModelImpl over this DAO
        // type.
        ItemRestrictGS1DAO theDao = (ItemRestrictGS1DAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId( argDto.getOrganizationId() );
        theDao.setItemId( argDto.getItemId() );
        theDao.setFieldId( argDto.getFieldId() );
        theDao.setAiType( argDto.getAiType() );
        theDao.setStartValue( argDto.getStartValue() );
        theDao.setEndValue( argDto.getEndValue() );
        theDao.setOrgCode( argDto.getOrgCode() );
        theDao.setOrgValue( argDto.getOrgValue() );

                // Indexes the current child models by id before the list is cleared, so existing
                // instances can be found and reused. Collectors.toMap throws IllegalStateException
                // if two existing children share an id.
                Map<ItemRestrictGS1PropertyId, IItemRestrictGS1Property> mapOfItemRestrictGS1PropertyModelsById
            = argModel.getProperties()
                .stream()
                .collect(Collectors.toMap(e -> (ItemRestrictGS1PropertyId) e.getObjectId(), e -> e));
        // Emptying the list means children absent from the DTO are not added back. If the model
        // holds properties A and B and the DTO holds B and C, B is reused, C is obtained new, and
        // A is dropped.
        argModel.getProperties()
            .clear();
        // The resulting child order follows the DTO list order.
        for(ItemRestrictGS1Property dtoItemRestrictGS1Property : argDto.getProperties()) {
            // getInstance returns the same shared child mapper on every pass.
            MapperItemRestrictGS1Property mapperItemRestrictGS1Property = MapperItemRestrictGS1Property.getInstance();
            ItemRestrictGS1PropertyId relModelId = mapperItemRestrictGS1Property.createModelId(dtoItemRestrictGS1Property);
            // A matching existing child is passed in and updated in place. When there is no match,
            // null is passed and the child mapper obtains a model for relModelId.
            IItemRestrictGS1Property modelItemRestrictGS1Property
                = mapperItemRestrictGS1Property.dtoToModel(dtoItemRestrictGS1Property,
                        mapOfItemRestrictGS1PropertyModelsById.get(relModelId),
                        relModelId);
              argModel.addItemRestrictGS1Property(modelItemRestrictGS1Property);
        }

        return argModel;
    }

    public ItemRestrictGS1 modelToDto(IItemRestrictGS1 argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected ItemRestrictGS1 modelToDtoImpl(IItemRestrictGS1 argModel,
                                                       ItemRestrictGS1 argDto) throws Exception {

        if(null == argModel) {
            return null;
        }

        if(null == argDto) {
            argDto = new ItemRestrictGS1();
        }

        super.modelToDtoImpl(argModel, argDto);

        ItemRestrictGS1DAO theDao = (ItemRestrictGS1DAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId( theDao.getOrganizationId() );
        argDto.setItemId( theDao.getItemId() );
        argDto.setFieldId( theDao.getFieldId() );
        argDto.setAiType( theDao.getAiType() );
        argDto.setStartValue( theDao.getStartValue() );
        argDto.setEndValue( theDao.getEndValue() );
        argDto.setOrgCode( theDao.getOrgCode() );
        argDto.setOrgValue( theDao.getOrgValue() );

        // Always sets a new list, so a model with no properties yields an empty list rather than
        // null.
        List<ItemRestrictGS1Property> listItemRestrictGS1Property = new ArrayList<>();
        for(IItemRestrictGS1Property modelItemRestrictGS1Property : argModel.getProperties()) {
            // Each child is converted by the shared child mapper, in the model's list order.
            listItemRestrictGS1Property.add(MapperItemRestrictGS1Property.getInstance().modelToDto(modelItemRestrictGS1Property));
        }
        argDto.setProperties(listItemRestrictGS1Property);

        return argDto;
    }

}
