/*
 * Converts a ClosingMessage DTO to its IClosingMessage persistence model and back, including the
 * model's ClosingMessageProperty children. The key uses only organization and retail location, so
 * each location has a single closing message model. dtoToModel fills the model's DAO and then
 * rebuilds the child list through MapperClosingMessageProperty, reusing child models with matching
 * ids. modelToDto copies the DAO fields and each child into new DTOs.
 */
package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.ClosingMessage;
import dtv.xst.cleandto.loc.ClosingMessageProperty;
import dtv.xst.dao.loc.ClosingMessageId;
import dtv.xst.dao.loc.ClosingMessagePropertyId;
import dtv.xst.dao.loc.IClosingMessage;
import dtv.xst.dao.loc.IClosingMessageProperty;
import dtv.xst.dao.loc.impl.ClosingMessageDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

@SuppressWarnings("nls")
public class MapperClosingMessage
    extends AbstractCleanDTOMapper
{
  /**
   * Holds the mapper that getInstance hands out; compareAndSet fills it at most once.
   */
  private static AtomicReference<MapperClosingMessage> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Lazy lock-free creation. If two threads race, the thread whose compareAndSet fails drops its
   * own mapper and returns the stored one, so all callers share one instance.
   */
  public static MapperClosingMessage getInstance()
  {
    MapperClosingMessage mapper = ATOMICINSTANCE.get();
    if (mapper == null)
    {
      mapper = new MapperClosingMessage();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper))
      {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The key has no date or message part. For example, two DTOs with organization 1 and retail
   * location 100 produce equal ids even if their message text differs, so they resolve to the same
   * model.
   */
  public ClosingMessageId createModelId(ClosingMessage argDto)
    throws Exception
  {
    ClosingMessageId id = new ClosingMessageId();

    id.setOrganizationId(
        argDto.getOrganizationId());

    id.setRetailLocationId(
        argDto.getRetailLocationId());

    return id;
  }

  public IClosingMessage dtoToModel(ClosingMessage argDto)
    throws Exception
  {
    return dtoToModel(argDto, null, null);
  }

  public IClosingMessage dtoToModel(ClosingMessage argDto,
                                    IClosingMessage argModel,
                                    ClosingMessageId argModelId)
    throws Exception
  {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected IClosingMessage dtoToModelImpl(ClosingMessage argDto,
                                           IClosingMessage argModel,
                                           ClosingMessageId argModelId)
    throws Exception
  {
    if (argDto == null)
    {
      return null;
    }
    // An id passed in by the caller wins over the one derived from the DTO, so the model key can
    // disagree with the DTO's organization and location fields.
    ClosingMessageId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null)
    {
      argModel = procureModel(modelId, IClosingMessage.class);
    }
    super.dtoToModelImpl(argDto, argModel, modelId);
    // The cast needs a ClosingMessageDAO-backed model; any other model type throws
    // ClassCastException.
    ClosingMessageDAO theDao = (ClosingMessageDAO)((IDataModelImpl)argModel).getDAO();

    theDao.setOrganizationId(
        argDto.getOrganizationId());// property=organizationId, dtoToModel.

    theDao.setRetailLocationId(
        argDto.getRetailLocationId());// property=retailLocationId, dtoToModel.

    theDao.setClosingMessage(
        argDto.getClosingMessage());// property=closingMessage, dtoToModel.

    //relationship -- properties
    Map<ClosingMessagePropertyId,IClosingMessageProperty> mapOfClosingMessagePropertyModelsById = argModel.getProperties()
                                                                                                           .stream()
                                                                                                           .collect(Collectors.toMap(e -> (ClosingMessagePropertyId)e.getObjectId(),
                                                                                                                                     e -> e));
    // The old children are indexed by id before the list is cleared, so children the DTO still
    // contains keep their model objects. Example: the model has property codes X and Y and the DTO
    // has Y and Z. Y is updated on its existing model, Z finds null in the map and gets a new one,
    // and X is dropped from the list. Two existing children with the same id make Collectors.toMap
    // throw IllegalStateException.
    argModel.getProperties().clear();
    for (ClosingMessageProperty dtoClosingMessageProperty : argDto.getProperties())
    {
      // The child id is computed here and passed down, so the map lookup and the child mapper use
      // the same key.
      MapperClosingMessageProperty mapperClosingMessageProperty = MapperClosingMessageProperty.getInstance();
      ClosingMessagePropertyId relModelId = mapperClosingMessageProperty.createModelId(dtoClosingMessageProperty);
      IClosingMessageProperty modelClosingMessageProperty = mapperClosingMessageProperty.dtoToModel(dtoClosingMessageProperty,
                                                                                  mapOfClosingMessagePropertyModelsById.get(relModelId),
                                                                                  relModelId);
      argModel.addClosingMessageProperty(modelClosingMessageProperty);
    }


    return argModel;
  }

  public ClosingMessage modelToDto(IClosingMessage argModel)
    throws Exception
  {
    return modelToDtoImpl(argModel, null);
  }

  protected ClosingMessage modelToDtoImpl(IClosingMessage argModel,
                                          ClosingMessage argDto)
    throws Exception
  {
    if (argModel == null)
    {
      return null;
    }
    if (argDto == null)
    {
      argDto = new ClosingMessage();
    }
    super.modelToDtoImpl(argModel, argDto);
    ClosingMessageDAO theDao = (ClosingMessageDAO)((IDataModelImpl)argModel).getDAO();

    argDto.setOrganizationId(
        theDao.getOrganizationId());// property=organizationId, modelToDto.

    argDto.setRetailLocationId(
        theDao.getRetailLocationId());// property=retailLocationId, modelToDto.

    argDto.setClosingMessage(
        theDao.getClosingMessage());// property=closingMessage, modelToDto.

    //relationship -- properties
    List<ClosingMessageProperty> listClosingMessageProperty = new ArrayList<>();
    // Builds a new list on every call, which is empty when the model has no properties, and
    // replaces whatever list the DTO held before.
    for (IClosingMessageProperty modelClosingMessageProperty : argModel.getProperties())
    {
      listClosingMessageProperty.add(MapperClosingMessageProperty.getInstance().modelToDto(modelClosingMessageProperty));
    }
    argDto.setProperties(listClosingMessageProperty);

    return argDto;
  }
}
