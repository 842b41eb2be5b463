/*
 * Converts a CloseDates DTO to its ICloseDates persistence model and back, including the model's
 * list of CloseDatesProperty children. Callers get the shared mapper from getInstance. dtoToModel
 * builds an id from the DTO, obtains or reuses a model, copies scalar fields onto the model's DAO,
 * then rebuilds the child list through MapperCloseDatesProperty. modelToDto reads the same fields
 * back from the DAO and maps each child model to a new DTO.
 */
package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.CloseDates;
import dtv.xst.cleandto.loc.CloseDatesProperty;
import dtv.xst.dao.loc.CloseDatesId;
import dtv.xst.dao.loc.CloseDatesPropertyId;
import dtv.xst.dao.loc.ICloseDates;
import dtv.xst.dao.loc.ICloseDatesProperty;
import dtv.xst.dao.loc.impl.CloseDatesDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

@SuppressWarnings("nls")
public class MapperCloseDates
    extends AbstractCleanDTOMapper
{
  /**
   * Holds the mapper that getInstance hands out; it starts empty and compareAndSet fills it at
   * most once.
   */
  private static AtomicReference<MapperCloseDates> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Lazily creates the shared mapper without locking. If two threads both see null and each build
   * a mapper, only the first compareAndSet succeeds, and the other thread returns the stored
   * instance, so every caller ends up with the same object.
   */
  public static MapperCloseDates getInstance()
  {
    MapperCloseDates mapper = ATOMICINSTANCE.get();
    if (mapper == null)
    {
      mapper = new MapperCloseDates();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper))
      {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Builds the composite key from organization, retail location and close date. The key decides
   * which model procureModel works on, so two DTOs that differ only in close date map to different
   * models.
   */
  public CloseDatesId createModelId(CloseDates argDto)
    throws Exception
  {
    CloseDatesId id = new CloseDatesId();

    id.setOrganizationId(
        argDto.getOrganizationId());

    id.setRetailLocationId(
        argDto.getRetailLocationId());

    id.setCloseDate(
        argDto.getCloseDate());

    return id;
  }

  public ICloseDates dtoToModel(CloseDates argDto)
    throws Exception
  {
    return dtoToModel(argDto, null, null);
  }

  public ICloseDates dtoToModel(CloseDates argDto,
                                ICloseDates argModel,
                                CloseDatesId argModelId)
    throws Exception
  {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected ICloseDates dtoToModelImpl(CloseDates argDto,
                                       ICloseDates argModel,
                                       CloseDatesId argModelId)
    throws Exception
  {
    if (argDto == null)
    {
      return null;
    }
    // An id passed in by the caller wins over one derived from the DTO, so the model's key can
    // differ from the DTO's own key fields.
    CloseDatesId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null)
    {
      argModel = procureModel(modelId, ICloseDates.class);
    }
    super.dtoToModelImpl(argDto, argModel, modelId);
    // The cast needs a model backed by a CloseDatesDAO; any other model type throws
    // ClassCastException here, after super.dtoToModelImpl has already run.
    CloseDatesDAO theDao = (CloseDatesDAO)((IDataModelImpl)argModel).getDAO();

    theDao.setOrganizationId(
        argDto.getOrganizationId());// property=organizationId, dtoToModel.

    theDao.setRetailLocationId(
        argDto.getRetailLocationId());// property=retailLocationId, dtoToModel.

    theDao.setCloseDate(
        argDto.getCloseDate());// property=closeDate, dtoToModel.

    theDao.setReasonCode(
        argDto.getReasonCode());// property=reasonCode, dtoToModel.

    //relationship -- properties
    Map<CloseDatesPropertyId,ICloseDatesProperty> mapOfCloseDatesPropertyModelsById = argModel.getProperties()
                                                                                               .stream()
                                                                                               .collect(Collectors.toMap(e -> (CloseDatesPropertyId)e.getObjectId(),
                                                                                                                         e -> e));
    // Existing child models are indexed by id before the list is cleared, so children still
    // present in the DTO are updated in place rather than recreated. Example: the model holds
    // properties A and B and the DTO holds B and C. B reuses its old model, C finds null in the
    // map and the child mapper obtains a new one, and A is left out of the rebuilt list.
    // Collectors.toMap throws IllegalStateException if two existing children share an id.
    argModel.getProperties().clear();
    for (CloseDatesProperty dtoCloseDatesProperty : argDto.getProperties())
    {
      MapperCloseDatesProperty mapperCloseDatesProperty = MapperCloseDatesProperty.getInstance();
      CloseDatesPropertyId relModelId = mapperCloseDatesProperty.createModelId(dtoCloseDatesProperty);
      ICloseDatesProperty modelCloseDatesProperty = mapperCloseDatesProperty.dtoToModel(dtoCloseDatesProperty,
                                                                                  mapOfCloseDatesPropertyModelsById.get(relModelId),
                                                                                  relModelId);
      argModel.addCloseDatesProperty(modelCloseDatesProperty);
    }


    return argModel;
  }

  public CloseDates modelToDto(ICloseDates argModel)
    throws Exception
  {
    return modelToDtoImpl(argModel, null);
  }

  protected CloseDates modelToDtoImpl(ICloseDates argModel,
                                      CloseDates argDto)
    throws Exception
  {
    if (argModel == null)
    {
      return null;
    }
    if (argDto == null)
    {
      argDto = new CloseDates();
    }
    super.modelToDtoImpl(argModel, argDto);
    CloseDatesDAO theDao = (CloseDatesDAO)((IDataModelImpl)argModel).getDAO();

    argDto.setOrganizationId(
        theDao.getOrganizationId());// property=organizationId, modelToDto.

    argDto.setRetailLocationId(
        theDao.getRetailLocationId());// property=retailLocationId, modelToDto.

    argDto.setCloseDate(
        theDao.getCloseDate());// property=closeDate, modelToDto.

    argDto.setReasonCode(
        theDao.getReasonCode());// property=reasonCode, modelToDto.

    //relationship -- properties
    List<CloseDatesProperty> listCloseDatesProperty = new ArrayList<>();
    // Each child is converted on its own by the child mapper; the DTO always gets a new list,
    // which is empty when the model has no properties.
    for (ICloseDatesProperty modelCloseDatesProperty : argModel.getProperties())
    {
      listCloseDatesProperty.add(MapperCloseDatesProperty.getInstance().modelToDto(modelCloseDatesProperty));
    }
    argDto.setProperties(listCloseDatesProperty);

    return argDto;
  }
}
