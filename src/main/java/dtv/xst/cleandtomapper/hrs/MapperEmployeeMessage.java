/*
 * Converts an employee message, with its list of property children, between its DTO and its
 * persistent model through one shared mapper. dtoToModelImpl copies the message's scalar fields
 * (dates, priority, description, workstation data, void flag, URL and more) onto the DAO, then
 * rebuilds the property list, passing each child DTO to MapperEmployeeMessageProperty together
 * with any existing child model that has the same id. modelToDtoImpl copies those fields back and
 * converts each child model into a new DTO list. Children are matched only by the ids their
 * mapper's createModelId builds.
 */
package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.hrs.EmployeeMessage;
import dtv.xst.cleandto.hrs.EmployeeMessageProperty;
import dtv.xst.dao.hrs.EmployeeMessageId;
import dtv.xst.dao.hrs.EmployeeMessagePropertyId;
import dtv.xst.dao.hrs.IEmployeeMessage;
import dtv.xst.dao.hrs.IEmployeeMessageProperty;
import dtv.xst.dao.hrs.impl.EmployeeMessageDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperEmployeeMessage extends AbstractCleanDTOMapper {

   /**
    * Holds the one shared mapper; it stays empty until the first getInstance call.
    */
   private static AtomicReference<MapperEmployeeMessage> ATOMICINSTANCE = new AtomicReference<>();

   public static MapperEmployeeMessage getInstance() {
      MapperEmployeeMessage o = ATOMICINSTANCE.get();
      if (o == null) {
         o = new MapperEmployeeMessage();
         // Of racing threads only one compareAndSet succeeds; the others return the stored mapper,
         // so every caller shares one instance.
         if (ATOMICINSTANCE.compareAndSet(null, o) == true) {
            return o;
         }
         else {
            return ATOMICINSTANCE.get();
         }
      }
      return o;
   }

   public EmployeeMessageId createModelId (EmployeeMessage argDto)
               throws Exception {

      // Only organization and message id form the key; dates, priority and the other fields do
      // not.
      EmployeeMessageId id = new EmployeeMessageId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setMessageId(argDto.getMessageId());

      return id;
   }

   public IEmployeeMessage dtoToModel (EmployeeMessage argDto)
               throws Exception {
      return dtoToModel(argDto, null, null);
   }

   public IEmployeeMessage dtoToModel (EmployeeMessage argDto, IEmployeeMessage argModel, EmployeeMessageId argModelId)
               throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IEmployeeMessage dtoToModelImpl (EmployeeMessage argDto, IEmployeeMessage argModel, EmployeeMessageId argModelId)
               throws Exception {

      if (argDto == null) return null;

      // A supplied id wins; otherwise it is built from the DTO's two key fields.
      EmployeeMessageId modelId = (argModelId != null ? argModelId : createModelId(argDto));

      if (argModel == null) {
         // Only reached when no model is passed, so a passed model is updated in place.
         argModel = procureModel(modelId, IEmployeeMessage.class);
      }
      // The base mapping runs first, so on any field both of them set, the DTO's value is the one
      // left.
      super.dtoToModelImpl(argDto, argModel, modelId);

      // The model must be backed by an EmployeeMessageDAO, or the cast throws ClassCastException.
      EmployeeMessageDAO theDao = (EmployeeMessageDAO)((IDataModelImpl)argModel).getDAO();

      // Key fields come from the DTO even when a different modelId was supplied.
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setMessageId(argDto.getMessageId());
      theDao.setOrgCode(argDto.getOrgCode());
      theDao.setOrgValue(argDto.getOrgValue());
      // Start and end dates are copied as given; no ordering between them is checked here.
      theDao.setStartDate(argDto.getStartDate());
      theDao.setEndDate(argDto.getEndDate());
      theDao.setPriority(argDto.getPriority());
      theDao.setDescription(argDto.getDescription());
      theDao.setStoreCreated(argDto.getStoreCreated());
      theDao.setWorkstationSpecific(argDto.getWorkstationSpecific());
      theDao.setWorkstationId(argDto.getWorkstationId());
      theDao.setVoid(argDto.getVoid());
      theDao.setMessageURL(argDto.getMessageURL());

      // existing property models by id, so that matching ones are reused when the list is rebuilt
      Map<EmployeeMessagePropertyId, IEmployeeMessageProperty > mapOfEmployeeMessagePropertyModelsById =
            argModel.getProperties().stream().collect(Collectors.toMap( e -> (EmployeeMessagePropertyId)e.getObjectId(),  e -> e));

      // The map is built before this clear because clearing empties the list it reads;
      // Collectors.toMap throws IllegalStateException if two existing properties share an id.
      argModel.getProperties().clear();
      // Example: model holds properties X and Y, DTO holds Y and Z; Y's model is reused, Z gets a
      // new one, X is left out of the rebuilt list.
      for (EmployeeMessageProperty dtoEmployeeMessageProperty : argDto.getProperties()) {
         MapperEmployeeMessageProperty mapperEmployeeMessageProperty = MapperEmployeeMessageProperty.getInstance();
         // Built by the child mapper so it matches the ids used as keys in the map above.
         EmployeeMessagePropertyId relModelId = mapperEmployeeMessageProperty.createModelId(dtoEmployeeMessageProperty);
         // A miss in the map yields null, which makes the child mapper procure a new model for
         // relModelId.
         IEmployeeMessageProperty modelEmployeeMessageProperty =
               mapperEmployeeMessageProperty.dtoToModel(dtoEmployeeMessageProperty, mapOfEmployeeMessagePropertyModelsById.get(relModelId), relModelId);
         // Children are re-added in the DTO's order.
         argModel.addEmployeeMessageProperty(modelEmployeeMessageProperty);
      }

      return argModel;
   }

   public EmployeeMessage modelToDto (IEmployeeMessage argModel)
               throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * @see com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper#modelToDtoImpl(java.lang.Object,
    *      java.lang.Object)
    */
   protected EmployeeMessage modelToDtoImpl (IEmployeeMessage argModel, EmployeeMessage argDto)
               throws Exception {
      // A null model maps to null, not to an empty DTO.
      if (argModel == null) return null;

      // With no target DTO supplied, a fresh one is filled.
      if (argDto == null) argDto = new EmployeeMessage();

      super.modelToDtoImpl(argModel, argDto);

      EmployeeMessageDAO theDao = (EmployeeMessageDAO)((IDataModelImpl)argModel).getDAO();

      // The same thirteen fields written in dtoToModelImpl are read back here, so a round trip
      // keeps them.
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setMessageId(theDao.getMessageId());
      argDto.setOrgCode(theDao.getOrgCode());
      argDto.setOrgValue(theDao.getOrgValue());
      argDto.setStartDate(theDao.getStartDate());
      argDto.setEndDate(theDao.getEndDate());
      argDto.setPriority(theDao.getPriority());
      argDto.setDescription(theDao.getDescription());
      argDto.setStoreCreated(theDao.getStoreCreated());
      argDto.setWorkstationSpecific(theDao.getWorkstationSpecific());
      argDto.setWorkstationId(theDao.getWorkstationId());
      argDto.setVoid(theDao.getVoid());
      argDto.setMessageURL(theDao.getMessageURL());

      // A new list is built on every call, so the DTO never shares the model's property list.
      List<EmployeeMessageProperty> listEmployeeMessageProperty = new ArrayList<>();
      for (IEmployeeMessageProperty modelEmployeeMessageProperty : argModel.getProperties()) {
         // Each child is converted by the child mapper; the list follows the model's order.
         listEmployeeMessageProperty.add(MapperEmployeeMessageProperty.getInstance().modelToDto(modelEmployeeMessageProperty));
      }
      argDto.setProperties(listEmployeeMessageProperty);

      return argDto;
   }

}
