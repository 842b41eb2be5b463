/*
 * Converts kit component records, together with their property children, between the DTO form and
 * the persistence model, through one shared mapper. dtoToModelImpl obtains or updates the
 * component model for a four-part key, copies the component fields onto its DAO, and then rebuilds
 * the model's property list from the DTO's list. Each child is handled by the shared
 * MapperKitComponentProperty, and an existing child model is reused when its id matches.
 * modelToDtoImpl copies the component fields back and converts each child model through the same
 * child mapper.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.KitComponent;
import dtv.xst.cleandto.itm.KitComponentProperty;
import dtv.xst.dao.itm.IKitComponent;
import dtv.xst.dao.itm.IKitComponentProperty;
import dtv.xst.dao.itm.KitComponentId;
import dtv.xst.dao.itm.KitComponentPropertyId;
import dtv.xst.dao.itm.impl.KitComponentDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Associated Domain/DTO Bean:
 *<br>KitComponent (dtv.xst.dao.itm)
 *<br>KitComponent (dtv.xst.cleandto.itm)
 */
public class MapperKitComponent extends AbstractCleanDTOMapper {

    /**
     * Holds the one published mapper, null until the first getInstance call.
     */
    private static AtomicReference<MapperKitComponent> ATOMICINSTANCE
        = new AtomicReference<MapperKitComponent>();

    /**
     * Lock-free lazy creation. compareAndSet publishes only the first instance, and a losing
     * thread returns the published one.
     */
    public static MapperKitComponent getInstance() {
        MapperKitComponent mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperKitComponent();
            if (ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return mapper;
            } else {
                return (MapperKitComponent) ATOMICINSTANCE.get();
            }
        } else {
            return mapper;
        }
    }

    /**
     * The key is organization, kit item, component item and sequence number. The sequence number
     * lets the same component item appear more than once in one kit under different ids.
     */
    public KitComponentId createModelId(KitComponent argDto) throws Exception {
        KitComponentId id = new KitComponentId();
        id.setOrganizationId( argDto.getOrganizationId() );
        id.setKitItemId( argDto.getKitItemId() );
        id.setComponentItemId( argDto.getComponentItemId() );
        id.setSequenceNumber( argDto.getSequenceNumber() );
        return id;
    }

    /**
     * Given a DTO, get a new or update an KitComponent.
     */
    public IKitComponent dtoToModel (KitComponent argDto)
        throws Exception {
        // With null model and id, dtoToModelImpl derives both.
        return dtoToModel(argDto, null, null);
    }
    public IKitComponent dtoToModel (KitComponent argDto,
           IKitComponent argModel,
           KitComponentId argModelId)  throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IKitComponent dtoToModelImpl (KitComponent argDto,
            IKitComponent argModel,
            KitComponentId argModelId)  throws Exception {

        if(null == argDto) {
            return null;
        }

        // A caller-supplied id takes precedence over one built from the DTO.
        KitComponentId modelId = (null != argModelId) ? argModelId : createModelId(argDto);

        if( null == argModel ) {
            // A model is obtained only when none was passed. A given model is updated in place.
            argModel = (IKitComponent) procureModel(modelId, IKitComponent.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast throws ClassCastException unless the model is an IDataModelImpl over this DAO
        // type.
        KitComponentDAO theDao = (KitComponentDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId( argDto.getOrganizationId() );
        theDao.setKitItemId( argDto.getKitItemId() );
        theDao.setComponentItemId( argDto.getComponentItemId() );
        theDao.setSequenceNumber( argDto.getSequenceNumber() );
        theDao.setOrgCode( argDto.getOrgCode() );
        theDao.setOrgValue( argDto.getOrgValue() );
        theDao.setDisplayOrder( argDto.getDisplayOrder() );
        // Quantity, display order and the begin and end datetimes are copied without checks, nulls
        // included.
        theDao.setQuantityPerKit( argDto.getQuantityPerKit() );
        theDao.setBeginDatetime( argDto.getBeginDatetime() );
        theDao.setEndDatetime( argDto.getEndDatetime() );

                // Existing children are indexed by id before the list is cleared, so they can be
                // reused. Collectors.toMap throws IllegalStateException if two existing children
                // share an id.
                Map<KitComponentPropertyId, IKitComponentProperty> mapOfKitComponentPropertyModelsById
            = argModel.getProperties()
                .stream()
                .collect(Collectors.toMap(e -> (KitComponentPropertyId) e.getObjectId(), e -> e));
        // After clearing, only children present in the DTO come back. If the model holds
        // properties A and B and the DTO lists B and C, B is updated, C is obtained new, and A is
        // gone.
        argModel.getProperties()
            .clear();
        // The final child order is the DTO list order.
        for(KitComponentProperty dtoKitComponentProperty : argDto.getProperties()) {
            MapperKitComponentProperty mapperKitComponentProperty = MapperKitComponentProperty.getInstance();
            KitComponentPropertyId relModelId = mapperKitComponentProperty.createModelId(dtoKitComponentProperty);
            // A matched existing child is updated in place. For an unmatched id, null is passed
            // and the child mapper obtains a model for relModelId.
            IKitComponentProperty modelKitComponentProperty
                = mapperKitComponentProperty.dtoToModel(dtoKitComponentProperty,
                        mapOfKitComponentPropertyModelsById.get(relModelId),
                        relModelId);
              argModel.addKitComponentProperty(modelKitComponentProperty);
        }

        return argModel;
    }

    public KitComponent modelToDto(IKitComponent argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected KitComponent modelToDtoImpl(IKitComponent argModel,
                                                       KitComponent argDto) throws Exception {

        if(null == argModel) {
            return null;
        }

        if(null == argDto) {
            argDto = new KitComponent();
        }

        super.modelToDtoImpl(argModel, argDto);

        KitComponentDAO theDao = (KitComponentDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId( theDao.getOrganizationId() );
        argDto.setKitItemId( theDao.getKitItemId() );
        argDto.setComponentItemId( theDao.getComponentItemId() );
        argDto.setSequenceNumber( theDao.getSequenceNumber() );
        argDto.setOrgCode( theDao.getOrgCode() );
        argDto.setOrgValue( theDao.getOrgValue() );
        argDto.setDisplayOrder( theDao.getDisplayOrder() );
        argDto.setQuantityPerKit( theDao.getQuantityPerKit() );
        argDto.setBeginDatetime( theDao.getBeginDatetime() );
        argDto.setEndDatetime( theDao.getEndDatetime() );

        // A new list is always set, so a component with no properties yields an empty list rather
        // than null.
        List<KitComponentProperty> listKitComponentProperty = new ArrayList<>();
        for(IKitComponentProperty modelKitComponentProperty : argModel.getProperties()) {
            // Children are converted in the model's list order by the shared child mapper.
            listKitComponentProperty.add(MapperKitComponentProperty.getInstance().modelToDto(modelKitComponentProperty));
        }
        argDto.setProperties(listKitComponentProperty);

        return argDto;
    }

}
