/*
 * Maps an item modifier and its list of properties between DTO and persistence model, in both
 * directions. Going to the model, the header fields are written onto the DAO. The properties
 * collection is then rebuilt from the DTO list, reusing existing property models whose ids match
 * and handing each element to the shared property mapper. Going to the DTO, that same mapper
 * converts each model property into a fresh list. The modifier key is organization, order and
 * sequence; each property adds its property code.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.ItemModifier;
import dtv.xst.cleandto.xom.ItemModifierProperty;
import dtv.xst.dao.xom.IItemModifier;
import dtv.xst.dao.xom.IItemModifierProperty;
import dtv.xst.dao.xom.ItemModifierId;
import dtv.xst.dao.xom.ItemModifierPropertyId;
import dtv.xst.dao.xom.impl.ItemModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperItemModifier extends AbstractCleanDTOMapper
{
    private static AtomicReference<MapperItemModifier> ATOMICINSTANCE =
        new AtomicReference<MapperItemModifier>();

    /**
     * Same lock-free lazy singleton as the other mappers: when compareAndSet fails, the instance
     * stored by the winning thread is returned.
     */
    public static MapperItemModifier getInstance()
    {
        MapperItemModifier theMapperItemModifier = ATOMICINSTANCE.get();

        if (theMapperItemModifier == null)
        {
            theMapperItemModifier = new MapperItemModifier();

            if (!ATOMICINSTANCE.compareAndSet(null, theMapperItemModifier))
            {
                return ATOMICINSTANCE.get();
            }
        }
        return theMapperItemModifier;
    }

    /**
     * Builds the three-part key from the DTO. A null DTO throws NullPointerException here, which
     * dtoToModelImpl avoids by checking first.
     */
    public ItemModifierId createModelId(ItemModifier argDto) throws Exception
    {
        ItemModifierId theModelId = new ItemModifierId();

        theModelId.setOrganizationId(argDto.getOrganizationId());
        theModelId.setOrderId(argDto.getOrderId());
        theModelId.setSequence(argDto.getSequence());
        return theModelId;
    }

    public IItemModifier dtoToModel(ItemModifier argDto) throws Exception
    {

        return dtoToModel(argDto, null, null);
    }

    public IItemModifier dtoToModel(ItemModifier argDto,
        IItemModifier argModel, ItemModifierId argModelId) throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IItemModifier dtoToModelImpl(ItemModifier argDto,
        IItemModifier argModel, ItemModifierId argModelId) throws Exception
    {

        if (argDto == null)
        {
            return null;
        }

        // An id passed in is used as given; without one, the key is taken from the DTO.
        ItemModifierId theModelId =
            (argModelId != null) ? argModelId : createModelId(
                argDto);

        IItemModifier theModel = argModel;

        if (theModel == null)
        {
            theModel = procureModel(theModelId, IItemModifier.class);
        }

        super.dtoToModelImpl(argDto, theModel, theModelId);

        ItemModifierDAO theDao = (ItemModifierDAO) ((IDataModelImpl) theModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setOrderId(argDto.getOrderId());
        theDao.setSequence(argDto.getSequence());
        theDao.setItemId(argDto.getItemId());
        theDao.setDescription(argDto.getDescription());
        theDao.setImageUrl(argDto.getImageUrl());
        {
            // Indexes the current properties by object id before the collection is cleared, so
            // matching models can be reused below. Collectors.toMap throws IllegalStateException
            // if two current properties share an id. The raw Map cast lets the collected map be
            // assigned to the typed variable.
            Map<ItemModifierPropertyId, IItemModifierProperty> mapOfItemModifierPropertyModelsById =
                (Map) theModel.getProperties().stream().collect(
                    Collectors.toMap(e -> (ItemModifierPropertyId) e.getObjectId(),
                        e -> e));
            // After clearing, only properties listed in the DTO come back. Example: the model
            // holds codes A and B, and the DTO holds B and C. B's model is reused and updated, C
            // is passed a null model and is procured by the property mapper, and A is not
            // re-added.
            theModel.getProperties().clear();

            for (ItemModifierProperty dtoItemModifierProperty : argDto.getProperties())
            {
                MapperItemModifierProperty mapperItemModifierProperty =
                    MapperItemModifierProperty.getInstance();
                // The id is built once and used both for the lookup and as the id argument, so the
                // property mapper does not rebuild it. Elements of the DTO list must not be null,
                // because createModelId reads them directly.
                ItemModifierPropertyId relModelId =
                    mapperItemModifierProperty.createModelId(
                        dtoItemModifierProperty);
                IItemModifierProperty modelItemModifierProperty =
                    mapperItemModifierProperty.dtoToModel(
                        dtoItemModifierProperty,
                        mapOfItemModifierPropertyModelsById.get(relModelId),
                        relModelId);
                theModel.addItemModifierProperty(modelItemModifierProperty);
            }
        }
        return theModel;
    }

    public ItemModifier modelToDto(IItemModifier argModel) throws Exception
    {

        return modelToDtoImpl(argModel, null);
    }

    protected ItemModifier modelToDtoImpl(IItemModifier argModel, ItemModifier argDto) throws Exception
    {

        if (argModel == null)
        {
            return null;
        }

        ItemModifier theDto = argDto;

        if (theDto == null)
        {
            theDto = new ItemModifier();
        }

        super.modelToDtoImpl(argModel, theDto);

        ItemModifierDAO theDao = (ItemModifierDAO) ((IDataModelImpl) argModel).getDAO();

        theDto.setOrganizationId(theDao.getOrganizationId());
        theDto.setOrderId(theDao.getOrderId());
        theDto.setSequence(theDao.getSequence());
        theDto.setItemId(theDao.getItemId());
        theDto.setDescription(theDao.getDescription());
        theDto.setImageUrl(theDao.getImageUrl());
        {
            // A new list is built on every call, so an empty property collection gives an empty
            // list rather than null, and any list the DTO held before is replaced.
            List<ItemModifierProperty> listItemModifierProperty = new ArrayList<> ();

            for (IItemModifierProperty modelItemModifierProperty : 
                argModel.getProperties())
            {
                listItemModifierProperty.add(
                    MapperItemModifierProperty.getInstance().modelToDto(
                        modelItemModifierProperty));
            }
            theDto.setProperties(listItemModifierProperty);
        }
        return theDto;
    }
}
