/*
 * Maps the weekly payroll header DTO to its model and back, including the header's child property
 * list, which it hands item by item to the shared header property mapper. On the way in, the
 * header key and reviewed date are written to the DAO. The model's existing child properties are
 * then indexed by id and the list is cleared, and each incoming child DTO either updates its
 * matching existing model or gets a newly procured one. On the way out, a new child DTO list is
 * built from the model's properties and replaces the DTO's list.
 */
package dtv.xst.cleandtomapper.thr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.thr.PayrollHeader;
import dtv.xst.cleandto.thr.PayrollHeaderProperty;
import dtv.xst.dao.thr.IPayrollHeader;
import dtv.xst.dao.thr.IPayrollHeaderProperty;
import dtv.xst.dao.thr.PayrollHeaderId;
import dtv.xst.dao.thr.PayrollHeaderPropertyId;
import dtv.xst.dao.thr.impl.PayrollHeaderDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPayrollHeader extends AbstractCleanDTOMapper
{
  /**
   * Holds the shared mapper; it stays null until the first getInstance call stores one.
   */
  private static AtomicReference<MapperPayrollHeader> ATOMICINSTANCE = new AtomicReference<
      MapperPayrollHeader>();


  /**
   * Lazy lock-free singleton: if threads race, compareAndSet keeps the first mapper stored and the
   * others return it.
   */
  public static MapperPayrollHeader getInstance()
  {
    MapperPayrollHeader mapper = ATOMICINSTANCE.get();
    if (mapper == null)
    {
      mapper = new MapperPayrollHeader();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper))
      {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }


  /**
   * The key has four parts (organization, retail location, party, week-ending date). argDto must
   * not be null.
   */
  public PayrollHeaderId createModelId(final PayrollHeader argDto)
      throws Exception
  {
    PayrollHeaderId id = new PayrollHeaderId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocId(argDto.getRetailLocId());
    id.setPartyId(argDto.getPartyId());
    id.setWeekEndingDate(argDto.getWeekEndingDate());
    return id;
  }


  public IPayrollHeader dtoToModel(final PayrollHeader argDto)
      throws Exception
  {
    return dtoToModel(argDto, null, null);
  }


  public IPayrollHeader dtoToModel(final PayrollHeader argDto,
      final IPayrollHeader argModel, final PayrollHeaderId argModelId)
      throws Exception
  {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }


  @SuppressWarnings("unchecked")
  protected IPayrollHeader dtoToModelImpl(final PayrollHeader argDto,
      final IPayrollHeader argModel, final PayrollHeaderId argModelId)
      throws Exception
  {
    if (argDto == null)
    {
      return null;
    }
    // An id passed in by the caller wins over one derived from the DTO.
    PayrollHeaderId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    IPayrollHeader theModel = argModel;

    /** Procure the model when none was passed in */
    if (theModel == null)
    {
      theModel = procureModel(modelId, IPayrollHeader.class);
    }

    /** Copy the common data with the superclass */
    super.dtoToModelImpl(argDto, theModel, modelId);

    // Casts throw ClassCastException unless the model's DAO is a PayrollHeaderDAO.
    final PayrollHeaderDAO theDao = ((PayrollHeaderDAO) ((IDataModelImpl) theModel)
        .getDAO());
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocId(argDto.getRetailLocId());
    theDao.setPartyId(argDto.getPartyId());
    theDao.setWeekEndingDate(argDto.getWeekEndingDate());
    theDao.setReviewedDate(argDto.getReviewedDate());

    {
      // Existing children are indexed before the clear below; after the clear, the models that
      // incoming rows should update could no longer be found. Collectors.toMap throws
      // IllegalStateException if two children share an id.
      Map<PayrollHeaderPropertyId, IPayrollHeaderProperty> mapOfPayrollHeaderPropertyModelsById = theModel
          .getProperties()
          .stream()
          .collect(
              Collectors.toMap(
                  e ->
                  {
                    return (PayrollHeaderPropertyId) e.getObjectId();
                  },
                  e ->
                  {
                    return e;
                  }));

      /**
       * We clear out the old related Models, we will process and add the updated versions from the
       * incoming DTO in the loop that follows
       */
      theModel.getProperties().clear();

      /** Populate related models with the related DTO Data using the Mapper */
      for (final PayrollHeaderProperty dtoPayrollHeaderProperty : argDto.getProperties())
      {
        // The same shared child mapper is returned on each iteration.
        MapperPayrollHeaderProperty mapperPayrollHeaderProperty = MapperPayrollHeaderProperty
            .getInstance();

        /**
         * Build the model ID of this related DTO, used to look up an existing model for it in the
         * map so that model gets updated instead of a new one being procured.
         */
        PayrollHeaderPropertyId relModelId = mapperPayrollHeaderProperty.createModelId(dtoPayrollHeaderProperty);
        // The lookup relies on the id's equals and hashCode. Example: the model holds codes A and
        // B, and the DTO sends B and C. B is found in the map and updated in place; C gets null
        // and the child mapper procures a new model; A is not re-added, so it drops out of the
        // list.
        IPayrollHeaderProperty modelPayrollHeaderProperty = mapperPayrollHeaderProperty
            .dtoToModel(
                dtoPayrollHeaderProperty,
                mapOfPayrollHeaderPropertyModelsById.get(relModelId),
                relModelId);
        // Children are re-added in the DTO's order. argDto.getProperties() must not be null, or
        // the loop throws NullPointerException.
        theModel.addPayrollHeaderProperty(modelPayrollHeaderProperty);
      }
    }

    return theModel;
  }


  public PayrollHeader modelToDto(final IPayrollHeader argModel)
      throws Exception
  {
    return modelToDtoImpl(argModel, null);
  }


  protected PayrollHeader modelToDtoImpl(final IPayrollHeader argModel,
      PayrollHeader argDto) throws Exception
  {
    if (argModel == null)
    {
      return null;
    }

    if (argDto == null)
    {
      argDto = new PayrollHeader();
    }
    super.modelToDtoImpl(argModel, argDto);

    final PayrollHeaderDAO theDao = ((PayrollHeaderDAO) ((IDataModelImpl) argModel)
        .getDAO());
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocId(theDao.getRetailLocId());
    argDto.setPartyId(theDao.getPartyId());
    argDto.setWeekEndingDate(theDao.getWeekEndingDate());
    argDto.setReviewedDate(theDao.getReviewedDate());

    {
      // A fresh list is built on each call, so any list the DTO already held is replaced rather
      // than merged. The order follows the model's list.
      List<PayrollHeaderProperty> listPayrollHeaderProperty = new ArrayList<PayrollHeaderProperty>();
      for (final IPayrollHeaderProperty modelPayrollHeaderProperty : argModel.getProperties())
      {
        listPayrollHeaderProperty.add(MapperPayrollHeaderProperty.getInstance()
            .modelToDto(modelPayrollHeaderProperty));
      }
      argDto.setProperties(listPayrollHeaderProperty);
    }


    return argDto;
  }
}
